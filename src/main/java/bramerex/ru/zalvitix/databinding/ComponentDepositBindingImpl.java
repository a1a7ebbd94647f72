/*
 * Shows an account DepositItem in a row: the formatted name goes into the name view and the amount
 * string into a second text view, while the arrow is only located. Setting the item records a
 * dirty bit and requests a rebind. executeBindings clears the bits under the instance lock and
 * writes both texts when the item bit or the full-invalidate bit is set.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public class ComponentDepositBindingImpl extends ComponentDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The arrow has no bound expression, so it is found by its id and placed in slot 3, after
        // the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ChangeFontTextView mboundView2;

    public ComponentDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the root, 1 the name, 2 the amount text and 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ChangeFontTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ChangeFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs, so both texts are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; assigning it replaces the all-ones start value.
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
        // Accepts only the item id; any other id returns false, and a wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((DepositItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DepositItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the change under the lock shared with executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits together means a change made during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemAmount = null;
        java.lang.String itemNameFormatted = null;
        DepositItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, so both text views are emptied.
                if (Item != null) {
                    // read item.nameFormatted
                    itemNameFormatted = Item.getNameFormatted();
                    // read item.amount
                    itemAmount = Item.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The amount is shown exactly as the item formats it, with no currency or rounding
            // added here.
            this.mboundView2.setText(itemAmount);
            this.name.setText(itemNameFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
