/*
 * Binds a SpaceItem to a layout whose root is a Space, setting the Space's height from the item.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings reads and clears the bits under the lock. It then converts item.getHeight()
 * with UIUtils.convertDpToPixel and writes the result into the view's existing layout params.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;

public class ComponentKmmSpaceItemBindingImpl extends ComponentKmmSpaceItemBinding {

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
    private final android.widget.Space mboundView0;

    public ComponentKmmSpaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root Space is mapped, at index 0, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentKmmSpaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.Space) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. It replaces the pending bits rather than adding to
                // them, and executeBindings treats either bit the same way.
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
        // Only BR.item is accepted and any other id returns false. A value that is not a SpaceItem
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.zalvitix.kmm.design_system.items.SpaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvitix.kmm.design_system.items.SpaceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.item are told of the change before the rebind runs.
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
            // Zeroing the flags inside the lock makes hasPendingBindings false, and any setItem
            // that arrives later sets a new bit.
            mDirtyFlags = 0;
        }
        com.zalvitix.kmm.design_system.items.SpaceItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item changes nothing, so the Space keeps whatever height it had before.
            if (item != null) {
                android.view.ViewGroup.LayoutParams params = this.mboundView0.getLayoutParams();
                // Layout params are null until the view has been given some, for example by a
                // parent. In that case the height is not applied in this pass.
                if (params != null) {
                    // The cast to int drops the fraction: a converted value of 15.75 becomes 15
                    // pixels. Only the height is written, and the width is left as it was.
                    params.height = (int) bramerex.ru.zalvitix.util.UIUtils.convertDpToPixel(item.getHeight());
                    // Setting the params again makes the view request a new layout, which changing
                    // the params object alone would not do.
                    this.mboundView0.setLayoutParams(params);
                }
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
