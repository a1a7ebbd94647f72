/*
 * Abstract data-binding class for the club card row. It holds typed references to the row's
 * duration, time icon, name and price views, plus the ClubCardItem last handed to setItem. It
 * offers static factories that either inflate the component_club_card_item layout or wrap an
 * existing view of it. The overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one, and those hand the layout id to ViewDataBinding. A
 * concrete subclass implements setItem and writes the item's values into the views.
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
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem;

public abstract class ComponentClubCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView iconTimeImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Holds the item last passed to setItem and is returned by getItem. It is null until an item is
   * set, or after null is passed.
   */
  @Bindable
  protected ClubCardItem mItem;

  protected ComponentClubCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration,
      ImageView iconTimeImg,
      TextView name,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.iconTimeImg = iconTimeImg;
    this.name = name;
    this.price = price;
  }

  /**
   * Implementations store the item and only schedule a rebind, so the views show the new values
   * after that rebind runs, not at return.
   */
  public abstract void setItem(@Nullable ClubCardItem item);

  @Nullable
  public ClubCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentClubCardItemBinding>inflateInternal(inflater, R.layout.component_club_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the row gets no layout parameters from a
    // parent until a caller adds it somewhere.
    return ViewDataBinding.<ComponentClubCardItemBinding>inflateInternal(inflater, R.layout.component_club_card_item, null, false, component);
  }

  @NonNull
  public static ComponentClubCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentClubCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view must come from
    // component_club_card_item.
    return (ComponentClubCardItemBinding)bind(component, view, R.layout.component_club_card_item);
  }
}
