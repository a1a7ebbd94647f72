/*
 * Gives typed access to the component_scheduled_divider layout, with static inflate and bind
 * methods and a bindable FullDividerItem slot. The overloads without a component supply the
 * default DataBindingComponent to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Subclasses implement
 * setItem to store the item and schedule a rebind, and getItem returns whatever was stored last.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem;

public abstract class ComponentScheduledDividerBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setItem, and stays null until then.
   */
  @Bindable
  protected FullDividerItem mItem;

  protected ComponentScheduledDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item in mItem and request a rebind.
   */
  public abstract void setItem(@Nullable FullDividerItem item);

  @Nullable
  public FullDividerItem getItem() {
    // Returns the stored field directly, or null if no item has been set.
    return mItem;
  }

  @NonNull
  public static ComponentScheduledDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentScheduledDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters and the view is not added to it.
    return ViewDataBinding.<ComponentScheduledDividerBinding>inflateInternal(inflater, R.layout.component_scheduled_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentScheduledDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentScheduledDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view.
    return ViewDataBinding.<ComponentScheduledDividerBinding>inflateInternal(inflater, R.layout.component_scheduled_divider, null, false, component);
  }

  @NonNull
  public static ComponentScheduledDividerBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentScheduledDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from component_scheduled_divider.
    return (ComponentScheduledDividerBinding)bind(component, view, R.layout.component_scheduled_divider);
  }
}
