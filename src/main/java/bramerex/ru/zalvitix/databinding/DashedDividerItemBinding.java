/*
 * Declares the bindable item and the static factories for the dashed divider layout. Every inflate
 * and bind overload ends in the framework's inflateInternal or bind with
 * R.layout.dashed_divider_item, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DashedDividerItem;

public abstract class DashedDividerItemBinding extends ViewDataBinding {
  @Bindable
  protected DashedDividerItem mItem;

  protected DashedDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the item triggers a
   * rebind.
   */
  public abstract void setItem(@Nullable DashedDividerItem item);

  @Nullable
  public DashedDividerItem getItem() {
    return mItem;
  }

  @NonNull
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashedDividerItemBinding>inflateInternal(inflater, R.layout.dashed_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view comes back detached, and its root layout
    // params are not generated from a parent.
    return ViewDataBinding.<DashedDividerItemBinding>inflateInternal(inflater, R.layout.dashed_divider_item, null, false, component);
  }

  @NonNull
  public static DashedDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashedDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dashed_divider_item.
    return (DashedDividerItemBinding)bind(component, view, R.layout.dashed_divider_item);
  }
}
