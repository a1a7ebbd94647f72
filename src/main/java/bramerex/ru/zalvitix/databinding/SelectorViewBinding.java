/*
 * Gives typed access to the views of the selector_view layout through Android data binding: a
 * ConstraintLayout root and three CheckBox fields, each set once in the constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.selector_view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each cast to this abstract type relies on the library
 * returning a subclass of it for that layout id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class SelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checkBoxGroup;

  @NonNull
  public final CheckBox first;

  @NonNull
  public final CheckBox second;

  @NonNull
  public final CheckBox third;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots by it;
   * the view references are stored unchanged.
   */
  protected SelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout checkBoxGroup, CheckBox first, CheckBox second, CheckBox third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxGroup = checkBoxGroup;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public static SelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorViewBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
    // A null parent with false yields a detached tree; if the library returns a binding of another
    // type for this layout, the cast throws ClassCastException.
    return (SelectorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.selector_view, null, false, _bindingComponent);
  }

  public static SelectorViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object _bindingComponent) {
    return (SelectorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.selector_view, parent, attachToParent, _bindingComponent);
  }

  public static SelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorViewBinding bind(@NonNull View view, Object _bindingComponent) {
    // Binds an already inflated view, using the layout id to pick which binding class to build for
    // it.
    return (SelectorViewBinding)bind(_bindingComponent, view, R.layout.selector_view);
  }
}
