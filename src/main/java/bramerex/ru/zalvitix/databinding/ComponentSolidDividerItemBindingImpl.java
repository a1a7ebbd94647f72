/*
 * Turns a SolidDividerItem into a plain coloured line: the layout's root view is the divider
 * itself, sized, spaced and coloured from the item. setItem sets bit 0x1 and invalidateAll sets
 * 0x2, and each is followed by a rebind request. executeBindings swaps the flags to zero under the
 * lock. If either bit was set, it converts the item's dp values to pixels and applies them along
 * with the colour. A null item leaves all three values at 0.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.SolidDividerItem;

public class ComponentSolidDividerItemBindingImpl extends ComponentSolidDividerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so mapBindings fills only slot 0, with the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ComponentSolidDividerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentSolidDividerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets 0x2, so the first pass sizes and colours the divider even before any item is
        // set.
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
            setItem((SolidDividerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SolidDividerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is OR-ed in under the lock so that a swap happening at the same time in
            // executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the item are not observed, so changing them after setItem has no effect until
        // the next setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem that arrives during
            // the writes below gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemMarginTop = 0;
        int itemHeight = 0;
        int itemColor = 0;
        SolidDividerItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // As the writes below use them, height and marginTop are dp amounts and color is a
                // colour resource id; with a null item all three stay 0.
                if (item != null) {
                    // read item.marginTop
                    itemMarginTop = item.getMarginTop();
                    // read item.height
                    itemHeight = item.getHeight();
                    // read item.color
                    itemColor = item.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a line item.height dp thick, item.marginTop dp below the row above, of colour item.color
            float density = this.mboundView0.getResources().getDisplayMetrics().density;
            // Each dp value is multiplied by density and truncated, not rounded: height 2 at
            // density 2.75 gives 5.5, so 5 pixels, and marginTop 8 gives 22. The topMargin is
            // written into the existing params, which must be MarginLayoutParams or a subclass for
            // the cast to succeed.
            this.mboundView0.setMinimumHeight((int) (itemHeight * density));
            ((android.view.ViewGroup.MarginLayoutParams) this.mboundView0.getLayoutParams()).topMargin = (int) (itemMarginTop * density);
            // ContextCompat.getColor resolves the colour resource id against the view's own
            // context before it is set as the background.
            this.mboundView0.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.mboundView0.getContext(), itemColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
