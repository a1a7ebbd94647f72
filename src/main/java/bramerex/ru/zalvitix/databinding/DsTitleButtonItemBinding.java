/*
 * Abstract data-binding base for the ds_title_button_item layout. It keeps references to its
 * button, title and container views, plus the bound TitleButtonItem. The static inflate and bind
 * overloads fill in the default binding component when none is given. They then delegate to
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass for this layout.
 * Setting the item through setItem is how data reaches the views.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvitix.kmm.design_system.items.TitleButtonItem;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.design_system.views.FKButton;

public abstract class DsTitleButtonItemBinding extends ViewDataBinding {
  @NonNull
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DsTitleButtonItemBinding>inflateInternal(inflater, R.layout.ds_title_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<DsTitleButtonItemBinding>inflateInternal(inflater, R.layout.ds_title_button_item, null, false, component);
  }

  public static DsTitleButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsTitleButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (DsTitleButtonItemBinding)bind(component, view, R.layout.ds_title_button_item);
  }

  @NonNull
  public final FKButton button;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleValueArrowContainer;

  @Bindable
  protected TitleButtonItem mItem;

  protected DsTitleButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FKButton button, TextView title, ConstraintLayout titleValueArrowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
    this.titleValueArrowContainer = titleValueArrowContainer;
  }

  /**
   * Abstract; subclasses store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable TitleButtonItem item);

  @Nullable
  public TitleButtonItem getItem() {
    // Returns the last item given to setItem, or null if none has been set.
    return mItem;
  }
}
