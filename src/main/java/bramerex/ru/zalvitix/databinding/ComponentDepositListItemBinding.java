/*
 * Base binding for component_deposit_list_item: it exposes the arrow image, the row container, the
 * deposit value text and the name text, plus a bindable DepositItem. Static inflate and bind
 * factories resolve that layout and cast the result. Overloads lacking a component argument fall
 * back to DataBindingUtil's default component. setItem is abstract, so a concrete subclass decides
 * how the item reaches these views.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem;

public abstract class ComponentDepositListItemBinding extends ViewDataBinding {

    /**
     * Each of the four views is public and marked non-null; the constructor stores them exactly as
     * they are passed.
     */
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final RelativeLayout depositItemLayout;
    @NonNull
    public final TextView depositValue;
    @NonNull
    public final TextView name;

    /**
     * This DepositItem comes from the pre_payment package and is distinct from the account and
     * deposit types that the other deposit layouts bind.
     */
    @Bindable
    protected DepositItem mItem;

    /**
     * The subclass chooses which inflated view fills each parameter; this constructor only assigns
     * the fields.
     */
    protected ComponentDepositListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, RelativeLayout depositItemLayout, TextView depositValue, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.depositItemLayout = depositItemLayout;
        this.depositValue = depositValue;
        this.name = name;
    }

    public abstract void setItem(@Nullable DepositItem Item);

    @Nullable
    public DepositItem getItem() {
        return mItem;
    }

    @NonNull
    public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, and root also supplies its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentDepositListItemBinding)inflateInternal(inflater, R.layout.component_deposit_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent provides layout params.
        return (ComponentDepositListItemBinding)inflateInternal(inflater, R.layout.component_deposit_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentDepositListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDepositListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // component_deposit_list_item.
        return (ComponentDepositListItemBinding)bind(bindingComponent, view, R.layout.component_deposit_list_item);
    }
}
