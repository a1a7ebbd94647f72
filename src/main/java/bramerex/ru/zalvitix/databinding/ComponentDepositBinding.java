/*
 * Base binding for the component_deposit layout: it exposes an arrow image, a ChangeFontTextView
 * for the name and a bindable DepositItem. Its static inflate and bind factories resolve that
 * layout and cast the result, and variants without a component use DataBindingUtil's default. The
 * concrete subclass implements setItem and writes the item's text into the views.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public abstract class ComponentDepositBinding extends ViewDataBinding {

    /**
     * The arrow is reached by its id and carries no bound value; the name view receives the item's
     * formatted name.
     */
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ChangeFontTextView name;

    /**
     * This DepositItem comes from the profile account package and is distinct from the deposit and
     * pre_payment DepositItem types that the other deposit layouts use.
     */
    @Bindable
    protected DepositItem mItem;

    protected ComponentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ChangeFontTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.name = name;
    }

    public abstract void setItem(@Nullable DepositItem Item);

    @Nullable
    public DepositItem getItem() {
        return mItem;
    }

    @NonNull
    public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root also supplies its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentDepositBinding)inflateInternal(inflater, R.layout.component_deposit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ComponentDepositBinding)inflateInternal(inflater, R.layout.component_deposit, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDepositBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // component_deposit.
        return (ComponentDepositBinding)bind(bindingComponent, view, R.layout.component_deposit);
    }
}
