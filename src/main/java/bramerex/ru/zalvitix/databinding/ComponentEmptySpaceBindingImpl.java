/*
 * Binds the spacer layout to an EmptySpaceItem and turns its dp value into the root view's minimum
 * height. setItem or setVariable stores the item, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears both bits under the lock and, if
 * either was set and the item is not null, recomputes the height.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;

public class ComponentEmptySpaceBindingImpl extends ComponentEmptySpaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ComponentEmptySpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentEmptySpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A variable of any other type fails this cast with a ClassCastException.
            setItem((bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock so the bit survives a concurrent invalidateAll or
            // executeBindings.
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
        bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem item = mItem;

        // Mask 0x3 covers both the item bit and the full-invalidation bit, so either one triggers
        // the height update.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item nothing changes, and the view keeps its previous minimum height.
            // Otherwise dp is multiplied by the display density and truncated to int pixels: 16 at
            // density 2.0 gives 32, and 7 at density 1.5 gives 10.5, stored as 10.
            if (item != null) {
                // the space is item.dp dp high
                this.mboundView0.setMinimumHeight((int) (item.getDp() * this.mboundView0.getResources().getDisplayMetrics().density));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
