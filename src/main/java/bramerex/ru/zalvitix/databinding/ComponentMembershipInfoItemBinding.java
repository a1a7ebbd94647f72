/*
 * Declares the abstract binding for the membership details card, which exposes twelve views and
 * holds one MembershipInfoItem variable. The value views and their description labels are separate
 * fields, and a submit button sits alongside them. A concrete subclass supplies the views through
 * the constructor and writes item data into them. The static inflate and bind methods create or
 * attach the binding for R.layout.component_membership_info_item, using DataBindingUtil's default
 * component when none is passed.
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
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem;

public abstract class ComponentMembershipInfoItemBinding extends ViewDataBinding {
    /**
     * Status label that receives the status title, text color and background.
     */
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView active;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView daysLeft;
    /**
     * The description fields sit next to the value fields. They are exposed for callers, but the
     * item does not fill them.
     */
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView daysLeftDescription;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView endDate;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView endDateDescription;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView name;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView statusDescription;
    /**
     * Exposed so callers can attach their own click handling; no item data is bound to it.
     */
    @NonNull
    public final bramerex.ru.zalvitix.ui.DefaultButton submitButton;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView totalVisits;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView totalVisitsDescription;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView visitsBalance;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView visitsBalanceDescription;
    // variables
    @Bindable
    protected MembershipInfoItem mItem;

    /**
     * The arguments are assigned to the fields with the same names, so a subclass must pass each
     * view in this exact order.
     */
    protected ComponentMembershipInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , bramerex.ru.zalvitix.ui.ChangeFontTextView active
        , bramerex.ru.zalvitix.ui.ChangeFontTextView daysLeft
        , bramerex.ru.zalvitix.ui.ChangeFontTextView daysLeftDescription
        , bramerex.ru.zalvitix.ui.ChangeFontTextView endDate
        , bramerex.ru.zalvitix.ui.ChangeFontTextView endDateDescription
        , bramerex.ru.zalvitix.ui.ChangeFontTextView name
        , bramerex.ru.zalvitix.ui.ChangeFontTextView statusDescription
        , bramerex.ru.zalvitix.ui.DefaultButton submitButton
        , bramerex.ru.zalvitix.ui.ChangeFontTextView totalVisits
        , bramerex.ru.zalvitix.ui.ChangeFontTextView totalVisitsDescription
        , bramerex.ru.zalvitix.ui.ChangeFontTextView visitsBalance
        , bramerex.ru.zalvitix.ui.ChangeFontTextView visitsBalanceDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.active = active;
        this.daysLeft = daysLeft;
        this.daysLeftDescription = daysLeftDescription;
        this.endDate = endDate;
        this.endDateDescription = endDateDescription;
        this.name = name;
        this.statusDescription = statusDescription;
        this.submitButton = submitButton;
        this.totalVisits = totalVisits;
        this.totalVisitsDescription = totalVisitsDescription;
        this.visitsBalance = visitsBalance;
        this.visitsBalanceDescription = visitsBalanceDescription;
    }

    /**
     * Implementations store the item and schedule a rebind; getItem returns the stored value.
     */
    public abstract void setItem(@Nullable MembershipInfoItem Item);

    @Nullable
    public MembershipInfoItem getItem() {
        return mItem;
    }

    @NonNull
    public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ComponentMembershipInfoItemBinding>inflateInternal(inflater, R.layout.component_membership_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ComponentMembershipInfoItemBinding>inflateInternal(inflater, R.layout.component_membership_info_item, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentMembershipInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMembershipInfoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from component_membership_info_item for the binding's
        // fields to match its views.
        return (ComponentMembershipInfoItemBinding)bind(bindingComponent, view, R.layout.component_membership_info_item);
    }
}
