/*
 * Abstract binding for component_kmm_space_item. It exposes no views and holds a single SpaceItem
 * variable in mItem. setItem is left to the subclass, and getItem returns the field. The static
 * inflate and bind methods look up the layout and take the default binding component from
 * DataBindingUtil.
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

public abstract class ComponentKmmSpaceItemBinding extends ViewDataBinding {
  /**
   * ComponentKmmSpaceItemBindingImpl reads this field in executeBindings to size its root Space. A
   * null value leaves the height unchanged.
   */
  @Bindable
  protected com.zalvitix.kmm.design_system.items.SpaceItem mItem;

  protected ComponentKmmSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.zalvitix.kmm.design_system.items.SpaceItem item);

  @Nullable
  public com.zalvitix.kmm.design_system.items.SpaceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentKmmSpaceItemBinding>inflateInternal(inflater, R.layout.component_kmm_space_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentKmmSpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentKmmSpaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_kmm_space_item.
    return (ComponentKmmSpaceItemBinding)bind(component, view, R.layout.component_kmm_space_item);
  }
}
