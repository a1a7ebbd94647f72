/*
 * Declares the debt service item binding: a named AppCompatTextView and two bindable variables, a
 * DebtServiceItem and PaymentSettings. The setters are abstract, so how a new value reaches the
 * view is left to a subclass, while the getters just read the protected fields. All static inflate
 * and bind overloads resolve to R.layout.component_debt_service_item, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.payment.PaymentSettings;
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtServiceItem;

public abstract class ComponentDebtServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  @Bindable
  protected DebtServiceItem mItem;

  @Bindable
  protected PaymentSettings mPayment;

  protected ComponentDebtServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setItem(@Nullable DebtServiceItem item);

  @Nullable
  public DebtServiceItem getItem() {
    // Returns the held value, which is null until something assigns mItem; this class never does
    // so itself.
    return mItem;
  }

  public abstract void setPayment(@Nullable PaymentSettings payment);

  @Nullable
  public PaymentSettings getPayment() {
    // Same pattern for the payment settings field.
    return mPayment;
  }

  @NonNull
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDebtServiceItemBinding>inflateInternal(inflater, R.layout.component_debt_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentDebtServiceItemBinding>inflateInternal(inflater, R.layout.component_debt_service_item, null, false, component);
  }

  @NonNull
  public static ComponentDebtServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDebtServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for the given view.
    return (ComponentDebtServiceItemBinding)bind(component, view, R.layout.component_debt_service_item);
  }
}
