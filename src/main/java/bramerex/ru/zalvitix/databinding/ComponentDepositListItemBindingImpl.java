/*
 * Concrete binding for a deposit list row. It shows a DepositItem's name and amount in two text
 * views and toggles an arrow image from the item's getDoneVisible flag. setItem and invalidateAll
 * mark bits in mDirtyFlags under the object's lock and request a rebind. executeBindings then
 * takes and clears the mask and updates all three views when bit 0x1 or 0x2 is set. A null item
 * writes null texts and hides the arrow.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;

public class ComponentDepositListItemBindingImpl extends ComponentDepositListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
        // The arrow and the surrounding RelativeLayout are found by id at indices 3 and 4. The two
        // text views at indices 1 and 2 come from binding tags.
        sViewsWithIds.put(R.id.depositItemLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentDepositListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at index 0 and the four child views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentDepositListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views reached through lookup tags have their tags cleared: the root, name and
        // depositValue.
        this.name.setTag(null);
        this.depositValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 forces a full refresh. It still passes the 0x3 test, so no item
                // bit needs to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false. An object that is not a DepositItem makes the
        // cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bits already pending alongside the item bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask out under the lock keeps bits that setItem sets during the write
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String text0 = null;
            java.lang.String text1 = null;
            // getName goes to the name view and getAmount to depositValue. The arrow below uses
            // INVISIBLE rather than GONE, so the row keeps the arrow's space whether or not it is
            // shown.
            if (item != null) {
                text0 = item.getName();
                text1 = item.getAmount();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, text0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositValue, text1);
            // the arrow marks the chosen deposit
            this.arrow.setVisibility(item != null && item.getDoneVisible() ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
