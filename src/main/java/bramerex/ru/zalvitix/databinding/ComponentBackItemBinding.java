/*
 * An abstract data-binding class for the back item layout, holding its arrow, title and value
 * views and the bound BackItem. The subclass supplies setItem, which stores the item and schedules
 * the views to refresh. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * that take no component pass DataBindingUtil's default component.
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
import bramerex.ru.zalvitix.ui.components.items.BackItem;

public abstract class ComponentBackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Written by the subclass's setItem; getItem returns the last item set, or null before any call.
   */
  @Bindable
  protected BackItem mItem;

  /**
   * _localFieldCount tells the parent how many observable fields to track; the concrete class
   * passes 0.
   */
  protected ComponentBackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
    this.value = value;
  }

  public abstract void setItem(@Nullable BackItem item);

  @Nullable
  public BackItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the returned
    // binding already holds the three views.
    return ViewDataBinding.<ComponentBackItemBinding>inflateInternal(inflater, R.layout.component_back_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view.
    return ViewDataBinding.<ComponentBackItemBinding>inflateInternal(inflater, R.layout.component_back_item, null, false, component);
  }

  @NonNull
  public static ComponentBackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id identifying this binding type for the given view.
    return (ComponentBackItemBinding)bind(component, view, R.layout.component_back_item);
  }
}
