/*
 * Fills the membership details card from a MembershipInfoItem. It sets the name, days left, end
 * date, total visits and visits balance, plus the status label's title, color and background. The
 * constructor gathers thirteen views, clears the tags of the data-bound ones and marks everything
 * pending. setItem stores the item and raises a dirty bit; executeBindings takes and clears the
 * bits under the lock, computes the values and writes them. mDirtyFlags is shared between these
 * calls and is only touched inside synchronized(this).
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status;
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem;

public class ComponentMembershipInfoItemBindingImpl extends ComponentMembershipInfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusDescription, 7);
        sViewsWithIds.put(R.id.daysLeftDescription, 8);
        sViewsWithIds.put(R.id.endDateDescription, 9);
        sViewsWithIds.put(R.id.totalVisitsDescription, 10);
        sViewsWithIds.put(R.id.visitsBalanceDescription, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ComponentMembershipInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root RelativeLayout at 0, the bound views at 1 to 6, and the id-only views
        // at 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentMembershipInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so for example slot 5 becomes totalVisits
        // and slot 6 becomes visitsBalance.
        super(bindingComponent, root, 0
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[2]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[3]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[8]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[4]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[9]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[1]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[7]
            , (bramerex.ru.zalvitix.ui.DefaultButton) bindings[12]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[5]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[10]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[6]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[11]
            );
        // Only the views that are written in executeBindings have their tags cleared; the id-only
        // views keep theirs.
        this.active.setTag(null);
        this.daysLeft.setTag(null);
        this.endDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.totalVisits.setTag(null);
        this.visitsBalance.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the first rebind fills the card even without a call to
        // setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-rebind bit 0x2 before scheduling
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MembershipInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is raised, so the scheduled rebind sees the new value.
     */
    public void setItem(@Nullable MembershipInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the local field count passed
        // to the parent is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setItem that arrives during binding
        // raises a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context rootContext = null;
        java.lang.String itemDaysLeft = null;
        java.lang.String itemTotalVisits = null;
        int colorColor = 0;
        java.lang.String javaLangStringItemDate = null;
        android.graphics.drawable.Drawable drawableItemStatusBackground = null;
        java.lang.String itemDate = null;
        int backgroundDrawableItemStatusBackground = 0;
        MembershipInfoItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemStatusTitle = null;
        Status itemStatus = null;
        java.lang.String itemVisitsBalance = null;
        int itemStatusTextColor = 0;

        // The mask 0x3 matches either the item bit or the full-rebind bit, and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all strings stay null and the status is skipped, so the status
                // title and resource ids keep their defaults.
                if (item != null) {
                    // read item.daysLeft
                    itemDaysLeft = item.getDaysLeft();
                    // read item.totalVisits
                    itemTotalVisits = item.getTotalVisits();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.name
                    itemName = item.getName();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.visitsBalance
                    itemVisitsBalance = item.getVisitsBalance();
                }


                // read ("по ") + (item.date)
                javaLangStringItemDate = ("по ") + (itemDate);
                // The status supplies a title plus resource ids for the color and background, and
                // these are resolved through the root context below.
                if (itemStatus != null) {
                    // read item.status.title
                    itemStatusTitle = itemStatus.getTitle();
                    // read item.status.textColor
                    itemStatusTextColor = itemStatus.getTextColor();
                    // read item.status.background
                    backgroundDrawableItemStatusBackground = itemStatus.getBackground();
                }


                // read root.getContext()
                rootContext = getRoot().getContext();


                // read androidx.core.content.ContextCompat.getColor(root.getContext(),item.status.textColor)
                colorColor = androidx.core.content.ContextCompat.getColor(rootContext, itemStatusTextColor);
                // read androidx.core.content.ContextCompat.getDrawable(root.getContext(),item.status.background)
                drawableItemStatusBackground = androidx.core.content.ContextCompat.getDrawable(rootContext, backgroundDrawableItemStatusBackground);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background is set before the text and color, but each setter touches a different
            // property, so the order does not change the result.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.active, drawableItemStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.active, itemStatusTitle);
            this.active.setTextColor(colorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysLeft, itemDaysLeft);
            // The end date text is the fixed prefix "по " followed by the item's date string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, javaLangStringItemDate);
            // name is written with setText directly, so it is updated on every pass even if
            // unchanged, unlike the adapter calls around it.
            this.name.setText(itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalVisits, itemTotalVisits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitsBalance, itemVisitsBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
