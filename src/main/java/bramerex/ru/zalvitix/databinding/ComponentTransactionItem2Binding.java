/*
 * Declares view fields for the component_transaction_item2 layout, namely a balance description, a
 * balance container, a currency symbol and a service name. It also declares two bindable
 * variables, a TransactionItem and a PaymentSettings. Each is read through a getter and written
 * only through an abstract setter that a subclass implements. The inflate and bind overloads fall
 * back to the default binding component when none is given. The overloads taking a component are
 * deprecated, and the others delegate to them.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.payment.PaymentSettings;
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem;

public abstract class ComponentTransactionItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView balanceDescription;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView serviceName;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected TransactionItem mItem;

  /**
   * Null until setMoney is called; getMoney returns it unchanged.
   */
  @Bindable
  protected PaymentSettings mMoney;

  protected ComponentTransactionItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceDescription,
      LinearLayout balanceLayout,
      TextView currencySymbol,
      TextView serviceName) {
    // The superclass constructor runs before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDescription = balanceDescription;
    this.balanceLayout = balanceLayout;
    this.currencySymbol = currencySymbol;
    this.serviceName = serviceName;
  }

  /**
   * Implemented by a subclass, which sets mItem so that getItem can return it.
   */
  public abstract void setItem(@Nullable TransactionItem item);

  @Nullable
  public TransactionItem getItem() {
    return mItem;
  }

  /**
   * Implemented by a subclass, which sets mMoney so that getMoney can return it.
   */
  public abstract void setMoney(@Nullable PaymentSettings money);

  @Nullable
  public PaymentSettings getMoney() {
    return mMoney;
  }

  @NonNull
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root gives the inflated view its layout params from the parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ComponentTransactionItem2Binding>inflateInternal(inflater, R.layout.component_transaction_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ComponentTransactionItem2Binding>inflateInternal(inflater, R.layout.component_transaction_item2, null, false, component);
  }

  @NonNull
  public static ComponentTransactionItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTransactionItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a component_transaction_item2 layout.
    return (ComponentTransactionItem2Binding)bind(component, view, R.layout.component_transaction_item2);
  }
}
