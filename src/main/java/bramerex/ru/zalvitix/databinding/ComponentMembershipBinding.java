/*
 * Declares the abstract binding for a membership row, which exposes the row's status text, arrow
 * image and name text and holds one MembershipItem variable. Concrete subclasses pass the views to
 * the constructor and implement setItem. The static inflate and bind methods create or attach the
 * binding for R.layout.component_membership, using the default component from DataBindingUtil when
 * none is given.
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
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.MembershipItem;

public abstract class ComponentMembershipBinding extends ViewDataBinding {
    /**
     * Status label that the subclass fills with the status title, text color and background.
     */
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView active;
    /**
     * Exposed only by id; no data is bound to it.
     */
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final bramerex.ru.zalvitix.ui.ChangeFontTextView name;
    // variables
    @Bindable
    protected MembershipItem mItem;

    /**
     * Each view must be passed in the slot matching its field; _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected ComponentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , bramerex.ru.zalvitix.ui.ChangeFontTextView active
        , android.widget.ImageView arrow
        , bramerex.ru.zalvitix.ui.ChangeFontTextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.active = active;
        this.arrow = arrow;
        this.name = name;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind; the getter below returns
     * the stored value.
     */
    public abstract void setItem(@Nullable MembershipItem Item);

    @Nullable
    public MembershipItem getItem() {
        return mItem;
    }

    @NonNull
    public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot true adds the new view to root; when it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ComponentMembershipBinding>inflateInternal(inflater, R.layout.component_membership, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ComponentMembershipBinding>inflateInternal(inflater, R.layout.component_membership, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentMembershipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentMembershipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from component_membership for the cast to match its
        // views.
        return (ComponentMembershipBinding)bind(bindingComponent, view, R.layout.component_membership);
    }
}
