/*
 * Base binding for the deposit info card: it exposes a balance text, a balance description, their
 * container, a name text and a submit button, plus a bindable DepositItem. Static inflate and bind
 * factories resolve component_deposit_info_item and cast the result. Factory variants without a
 * component fall back to DataBindingUtil's default. The subclass implements setItem and drives
 * balance, name and the submit button's visibility from the item.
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
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.DepositItem;
import bramerex.ru.zalvitix.ui.DefaultButton;

public abstract class ComponentDepositInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView balance;
    /**
     * balanceDescription and balanceLayout are found by their ids and take no bound value; the
     * other three views are written from the item.
     */
    @NonNull
    public final TextView balanceDescription;
    @NonNull
    public final LinearLayout balanceLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final DefaultButton submitButton;

    /**
     * This DepositItem comes from the profile deposit package and is not the account or
     * pre_payment type of the same name.
     */
    @Bindable
    protected DepositItem mItem;

    /**
     * Stores the views in the order given; the subclass decides which mapBindings slot feeds each
     * parameter.
     */
    protected ComponentDepositInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balance, TextView balanceDescription, LinearLayout balanceLayout, TextView name, DefaultButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.balanceDescription = balanceDescription;
        this.balanceLayout = balanceLayout;
        this.name = name;
        this.submitButton = submitButton;
    }

    public abstract void setItem(@Nullable DepositItem Item);

    @Nullable
    public DepositItem getItem() {
        return mItem;
    }

    @NonNull
    public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; root also supplies its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentDepositInfoItemBinding)inflateInternal(inflater, R.layout.component_deposit_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ComponentDepositInfoItemBinding)inflateInternal(inflater, R.layout.component_deposit_info_item, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentDepositInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDepositInfoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes it came from
        // component_deposit_info_item.
        return (ComponentDepositInfoItemBinding)bind(bindingComponent, view, R.layout.component_deposit_info_item);
    }
}
