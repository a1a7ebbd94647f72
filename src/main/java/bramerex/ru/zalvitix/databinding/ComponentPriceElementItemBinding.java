/*
 * Binds one CostServicesItem to a name text view and a price text view from
 * component_price_element_item. mItem holds the item; the abstract setItem is where a subclass
 * stores it and triggers binding, and getItem reads the field back. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.CostServicesItem;

public abstract class ComponentPriceElementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @Bindable
  protected CostServicesItem mItem;

  /**
   * The subclass passes in views it has already located; this class only keeps references to them.
   */
  protected ComponentPriceElementItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
  }

  public abstract void setItem(@Nullable CostServicesItem item);

  @Nullable
  public CostServicesItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentPriceElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form lets the caller choose the parent and whether to attach; the one-argument form
    // always creates a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPriceElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPriceElementItemBinding>inflateInternal(inflater, R.layout.component_price_element_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPriceElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPriceElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentPriceElementItemBinding>inflateInternal(inflater, R.layout.component_price_element_item, null, false, component);
  }

  @NonNull
  public static ComponentPriceElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPriceElementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_price_element_item.
    return (ComponentPriceElementItemBinding)bind(component, view, R.layout.component_price_element_item);
  }
}
