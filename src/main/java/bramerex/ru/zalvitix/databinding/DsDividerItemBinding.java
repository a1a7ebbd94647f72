/*
 * Abstract data binding for the ds_divider_item layout. The static inflate and bind factories
 * create or attach a binding through ViewDataBinding using that layout id, and the overloads that
 * take no component use DataBindingUtil's default component. The bound DividerItem is kept in
 * mItem, and the concrete subclass applies it to the views.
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

import com.zalvitix.kmm.design_system.items.DividerItem;

import bramerex.ru.zalvitix.R;

public abstract class DsDividerItemBinding extends ViewDataBinding {
  @NonNull
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed on to inflation unchanged, so attaching follows the usual
    // LayoutInflater behaviour.
    return ViewDataBinding.<DsDividerItemBinding>inflateInternal(inflater, R.layout.ds_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without being attached to any parent.
    return ViewDataBinding.<DsDividerItemBinding>inflateInternal(inflater, R.layout.ds_divider_item, null, false, component);
  }

  public static DsDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from ds_divider_item.
    return (DsDividerItemBinding)bind(component, view, R.layout.ds_divider_item);
  }

  @Bindable
  protected DividerItem mItem;

  protected DsDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DividerItem item);

  @Nullable
  public DividerItem getItem() {
    return mItem;
  }
}
