/*
 * Binding base type for component_solid_divider_item that carries one bindable variable, a
 * SolidDividerItem held in mItem. getItem reads the field, while setItem is abstract and leaves to
 * the concrete binding how a new item reaches the views. The static factories inflate or bind with
 * this layout id and fall back to DataBindingUtil's default component when none is given.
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
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.SolidDividerItem;

public abstract class ComponentSolidDividerItemBinding extends ViewDataBinding {
  @Bindable
  protected SolidDividerItem mItem;

  protected ComponentSolidDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SolidDividerItem item);

  @Nullable
  public SolidDividerItem getItem() {
    // Null until an item has been set; what setItem stores here is up to the concrete binding.
    return mItem;
  }

  @NonNull
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentSolidDividerItemBinding>inflateInternal(inflater, R.layout.component_solid_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so placing the view is left to the caller.
    return ViewDataBinding.<ComponentSolidDividerItemBinding>inflateInternal(inflater, R.layout.component_solid_divider_item, null, false, component);
  }

  @NonNull
  public static ComponentSolidDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSolidDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a component_solid_divider_item tree.
    return (ComponentSolidDividerItemBinding)bind(component, view, R.layout.component_solid_divider_item);
  }
}
