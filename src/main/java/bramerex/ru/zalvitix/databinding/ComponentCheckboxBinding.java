/*
 * An abstract data-binding class for the checkbox layout, holding its CheckBox and the bound
 * CheckBoxItem, with setItem left to the subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The forms that
 * take no component pass DataBindingUtil's default component.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.items.CheckBoxItem;

public abstract class ComponentCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Written by the subclass's setItem; getItem returns the last item set, or null before any call.
   */
  @Bindable
  protected CheckBoxItem mItem;

  /**
   * _localFieldCount is passed to the parent, which uses it to size its tracking of observable
   * fields.
   */
  protected ComponentCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable CheckBoxItem item);

  @Nullable
  public CheckBoxItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the binding already
    // holds the checkbox.
    return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view.
    return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, null, false, component);
  }

  @NonNull
  public static ComponentCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id identifying this binding type for the given view.
    return (ComponentCheckboxBinding)bind(component, view, R.layout.component_checkbox);
  }
}
