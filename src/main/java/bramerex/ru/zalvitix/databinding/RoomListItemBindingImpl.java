/*
 * Keeps the room list item's name TextView in step with an OnlineRentaRooms item through a
 * dirty-flag bitmask. setItem or setVariable store the item and mark bit 0x1, invalidateAll marks
 * bit 0x2, and either path requests a rebind. executeBindings later snapshots and clears the flags
 * under the instance lock and, if either bit was set, writes the item's name into the TextView.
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

public class RoomListItemBindingImpl extends RoomListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns array slots to views found by id: container_l goes to slot 2 and divider2 to
        // slot 3, which the private constructor reads back from the four-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_l, 2);
        sViewsWithIds.put(R.id.divider2, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the ConstraintLayout root and slot 1 the name TextView; the superclass receives
     * slots 2, 3 and 1 in that order.
     */
    private RoomListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Starts with all bound values dirty, so the name text is set on the first pass even
        // before any item is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing; bit 0x2 alone lies inside the 0x3 mask,
                // so a pending item change still gets applied.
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
            setItem((bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms Item) {
        this.mItem = Item;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms item = mItem;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is read;
        // with a null item itemName stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
