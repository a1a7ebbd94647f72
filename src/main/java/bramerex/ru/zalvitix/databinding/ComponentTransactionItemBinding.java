/*
 * Declares the typed base for the component_transaction_item layout. It holds the four views a
 * binding fills in and a bindable TransactionItem, and leaves the setter to a concrete subclass.
 * Each static inflate and bind method ends in a ViewDataBinding call keyed to
 * R.layout.component_transaction_item, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem;

public abstract class ComponentTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceDescription;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView serviceName;

  /**
   * Returned by getItem; only a subclass assigns it, through setItem.
   */
  @Bindable
  protected TransactionItem mItem;

  /**
   * Stores each view exactly as passed; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ComponentTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceDescription, LinearLayout balanceLayout, TextView currencySymbol,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDescription = balanceDescription;
    this.balanceLayout = balanceLayout;
    this.currencySymbol = currencySymbol;
    this.serviceName = serviceName;
  }

  public abstract void setItem(@Nullable TransactionItem item);

  @Nullable
  public TransactionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater contract: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTransactionItemBinding>inflateInternal(inflater, R.layout.component_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return ViewDataBinding.<ComponentTransactionItemBinding>inflateInternal(inflater, R.layout.component_transaction_item, null, false, component);
  }

  @NonNull
  public static ComponentTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // component_transaction_item.
    return (ComponentTransactionItemBinding)bind(component, view, R.layout.component_transaction_item);
  }
}
