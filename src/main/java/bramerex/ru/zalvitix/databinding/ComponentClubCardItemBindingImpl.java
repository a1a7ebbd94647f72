/*
 * Concrete binding for the club card row that copies a ClubCardItem's name, formatted price and
 * duration into three text views. setItem and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears that mask under the
 * same lock and writes the texts when bit 0x1 or 0x2 is set. A null item writes null to all three
 * texts.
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

public class ComponentClubCardItemBindingImpl extends ComponentClubCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the time icon is looked up by id, landing at index 4. Indices 1 to 3 are the tagged
        // text views, and index 0 is the root.
        sViewsWithIds.put(R.id.iconTimeImg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentClubCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, matching the indices 0 to 4 that the private constructor casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentClubCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and the three bound text views. The icon, found by
        // id, is left alone.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.duration.setTag(null);
        setRootTag(root);
        // Setting flag 0x2 here makes the first rebind write the texts even if setItem is never
        // called, leaving them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending item flag with 0x2. That loses nothing,
                // since 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false without touching state. A value
        // that is not a ClubCardItem makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps any bits already pending, such as 0x2 from invalidateAll.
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
            // Taking and zeroing the mask in one locked step means bits set while the texts are
            // written survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem item = mItem;

        // 0x3 covers both the item bit and the invalidate-all bit. After only setItem, dirtyFlags
        // is 0x1, and 0x1 & 0x3 = 1, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemName = null;
            java.lang.String itemPriceFormatted = null;
            java.lang.String itemDuration = null;
            if (item != null) {
                itemName = item.getName();
                itemPriceFormatted = item.getPriceFormatted();
                itemDuration = item.getDuration();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPriceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, itemDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
