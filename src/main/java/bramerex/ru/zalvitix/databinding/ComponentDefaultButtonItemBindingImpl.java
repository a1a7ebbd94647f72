/*
 * Fills a DefaultButton from a DefaultButtonItem: the title becomes the button text, and the
 * item's top and bottom margins go through the setTopMargin and setBottomMargin adapters. setItem
 * and setVariable set dirty bits and request a rebind. executeBindings then takes and clears those
 * bits under the instance lock and updates the button when the item bit or the full-invalidate bit
 * is set.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.ui.DefaultButton;
import bramerex.ru.zalvitix.ui.components.BindingAdaptersKt;
import bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem;

public class ComponentDefaultButtonItemBindingImpl extends ComponentDefaultButtonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public ComponentDefaultButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: slot 0 is the root LinearLayout and slot 1 is the button handed to
        // the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentDefaultButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DefaultButton) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even before an item is set, so the button starts with null text and
        // both margins are passed 0f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it overwrites the all-ones start value, leaving
                // only this bit set.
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
        // Only the item id is accepted: other ids return false, and an object of the wrong type
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((DefaultButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DefaultButtonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, under the same lock that executeBindings uses to
            // clear it.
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
            // Taking a snapshot and zeroing the bits under the lock lets a concurrent setItem set
            // a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        float itemMarginTop = 0f;
        java.lang.String itemTitle = null;
        float itemMarginBottom = 0f;
        DefaultButtonItem Item = mItem;

        // Mask 0x3 matches the item bit or the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the title null and both margins 0f, and those defaults are
                // still written to the button below.
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.marginTop
                    itemMarginTop = Item.getMarginTop();
                    // read item.marginBottom
                    itemMarginBottom = Item.getMarginBottom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setText(itemTitle);
            // Margins are passed as floats; whether they count as pixels or dp is decided inside
            // the adapters.
            BindingAdaptersKt.setTopMargin(this.button, itemMarginTop);
            BindingAdaptersKt.setBottomMargin(this.button, itemMarginBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
