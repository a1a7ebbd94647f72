/*
 * Abstract base for binding a HeaderItem to the component_transaction_date layout, which exposes
 * one text view named date. It keeps that view and the item last set. Its inflate factories create
 * the layout through ViewDataBinding.inflateInternal, and its bind factories wrap an existing
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * subclass implements setItem so that changing the item schedules an update of the date text.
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
import bramerex.ru.zalvitix.ui.components.items.HeaderItem;

public abstract class ComponentTransactionDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @Bindable
  protected HeaderItem mItem;

  protected ComponentTransactionDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date) {
    // The binding component and local field count go to ViewDataBinding; this class only keeps the
    // view reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  public abstract void setItem(@Nullable HeaderItem item);

  @Nullable
  public HeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it then supplies no layout parameters, and attachToRoot has nothing to
    // attach to.
    return ViewDataBinding.<ComponentTransactionDateBinding>inflateInternal(inflater, R.layout.component_transaction_date, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ComponentTransactionDateBinding>inflateInternal(inflater, R.layout.component_transaction_date, null, false, component);
  }

  @NonNull
  public static ComponentTransactionDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTransactionDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view built from component_transaction_date, since bind is keyed by that
    // layout id and the result is cast.
    return (ComponentTransactionDateBinding)bind(component, view, R.layout.component_transaction_date);
  }
}
