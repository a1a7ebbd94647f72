/*
 * Binds the layout surgut_component_selector_view, whose one named view is a SelectorView, to a
 * SelectorItem variable. The static inflate and bind methods are the entry points. Each short
 * overload fills in the default binding component and forwards to a deprecated overload that takes
 * an explicit component. That overload passes the layout id to the ViewDataBinding helpers, which
 * build the concrete binding. Subclasses store the item through setItem, and getItem reads it
 * back.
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
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem;
import bramerex.ru.zalvitix.ui.components.views.surgut.SelectorView;

public abstract class SurgutComponentSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final SelectorView selectorView;

  /**
   * Holds whatever setItem last stored. It is null until then, and getItem returns it as is.
   */
  @Bindable
  protected SelectorItem mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it must
   * track; the concrete subclass passes zero.
   */
  protected SurgutComponentSelectorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectorView selectorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorView = selectorView;
  }

  public abstract void setItem(@Nullable SelectorItem item);

  @Nullable
  public SelectorItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentSelectorViewBinding>inflateInternal(inflater, R.layout.surgut_component_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentSelectorViewBinding>inflateInternal(inflater, R.layout.surgut_component_selector_view, null, false, component);
  }

  public static SurgutComponentSelectorViewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentSelectorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SurgutComponentSelectorViewBinding)bind(component, view, R.layout.surgut_component_selector_view);
  }
}
