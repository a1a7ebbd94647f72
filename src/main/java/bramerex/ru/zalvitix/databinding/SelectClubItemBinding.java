/*
 * Declares the data binding for the select-club list item: address and name text views, an image
 * view and a bindable ClubItem variable. The inflate and bind overloads all end in ViewDataBinding
 * with the select_club_item layout id, the shorter ones filling in the default binding component.
 * setItem is left to the concrete binding, while getItem reads the stored item back.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem;

public abstract class SelectClubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @Bindable
  protected ClubItem mItem;

  protected SelectClubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      ImageView image,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.image = image;
    this.name = name;
  }

  public abstract void setItem(@Nullable ClubItem item);

  @Nullable
  public ClubItem getItem() {
    return mItem;
  }

  @NonNull
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectClubItemBinding>inflateInternal(inflater, R.layout.select_club_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so parent layout params are not applied to the item
    // root.
    return ViewDataBinding.<SelectClubItemBinding>inflateInternal(inflater, R.layout.select_club_item, null, false, component);
  }

  @NonNull
  public static SelectClubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectClubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the framework builds for the view; the result is cast to
    // this type.
    return (SelectClubItemBinding)bind(component, view, R.layout.select_club_item);
  }
}
