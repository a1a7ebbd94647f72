/*
 * Shows a deposit with its name and balance and decides whether the submit button appears: a bonus
 * deposit hides the button. setItem records a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the instance lock. It then writes the texts and the visibility
 * when the item bit or the full-invalidate bit is set.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.DepositItem;
import bramerex.ru.zalvitix.ui.DefaultButton;

public class ComponentDepositInfoItemBindingImpl extends ComponentDepositInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // balanceLayout and balanceDescription have no expressions, so they are found by their ids
        // and placed in slots 4 and 5, after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balanceLayout, 4);
        sViewsWithIds.put(R.id.balanceDescription, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ComponentDepositInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: 0 is the root, 1 the name, 2 the balance, 3 the submit button, 4
        // the balance layout and 5 the balance description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentDepositInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (DefaultButton) bindings[3]
            );
        this.balance.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the button's visibility is set even before an item arrives.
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
        // Only the item id is accepted; other ids return false, and a wrong type throws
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
            // Bit 0x1 marks the item change under the lock that executeBindings also takes.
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
            // Snapshotting and zeroing the bits under the lock lets a change that arrives mid-pass
            // trigger its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemAmount = null;
        java.lang.String itemName = null;
        int submitButtonVisibility = 0;
        boolean itemBonus = false;
        DepositItem Item = mItem;

        // Mask 0x3 matches the item bit or the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves bonus false, so the submit button stays visible while the
                // balance and name are emptied.
                if (Item != null) {
                    // read item.bonus
                    itemBonus = Item.getBonus();
                    // read item.amount
                    itemAmount = Item.getAmount();
                    // read item.name
                    itemName = Item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBonus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.bonus ? View.GONE : View.VISIBLE
                submitButtonVisibility = ((itemBonus) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.balance, itemAmount);
            this.name.setText(itemName);
            // GONE removes the button from the layout entirely; for example, bonus true gives
            // GONE, while bonus false or no item gives VISIBLE.
            this.submitButton.setVisibility(submitButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
