/*
 * Abstract base for binding a TotalSumItem to a layout that has title and value text views. It
 * holds the view references and the last item given. Its static factories either inflate
 * component_total_sum_item through ViewDataBinding.inflateInternal or wrap an already inflated
 * view through bind. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent().
 * setItem is left to the subclass, which stores the item and schedules the view update.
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
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.TotalSumItem;

public abstract class ComponentTotalSumItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @Bindable
  protected TotalSumItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ComponentTotalSumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setItem(@Nullable TotalSumItem item);

  @Nullable
  public TotalSumItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers without a
    // component get the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root together with attachToRoot lets the inflater take its layout parameters from
    // root, and attach to it when asked.
    return ViewDataBinding.<ComponentTotalSumItemBinding>inflateInternal(inflater, R.layout.component_total_sum_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root gets no layout parameters from a parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<ComponentTotalSumItemBinding>inflateInternal(inflater, R.layout.component_total_sum_item, null, false, component);
  }

  @NonNull
  public static ComponentTotalSumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTotalSumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from component_total_sum_item; bind resolves
    // the binding for that layout id.
    return (ComponentTotalSumItemBinding)bind(component, view, R.layout.component_total_sum_item);
  }
}
