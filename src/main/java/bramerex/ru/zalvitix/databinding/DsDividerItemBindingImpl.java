/*
 * Concrete binding that applies a DividerItem's height and start and end margins to the layout's
 * single root view. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes a copy of the flags and clears them
 * under the lock. If either bit was set, it pushes the height and margins through
 * BindingAdaptersKt. With a null item, a height of 0f and margins of 0 are applied.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvitix.kmm.design_system.items.DividerItem;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.ui.components.BindingAdaptersKt;

public class DsDividerItemBindingImpl extends DsDividerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final View mboundView0;

    public DsDividerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DsDividerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing ever reaches onFieldChange with real work to
        // do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies values even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with only bit 0x2, which still passes the
                // 0x3 mask in executeBindings.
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
        // Only BR.item is accepted, and any other id returns false with nothing changed. A
        // variable that is not a DividerItem makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((DividerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DividerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit from invalidateAll instead of overwriting it.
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
            // Clearing while the lock is held means a setItem call that races with binding marks
            // the flags again for the next pass.
            mDirtyFlags = 0;
        }
        int itemEndMargin = 0;
        int itemStartMargin = 0;
        float itemHeight = 0f;
        DividerItem item = mItem;

        // Mask 0x3 covers both the item bit and the invalidate bit. If item is null, the defaults
        // 0, 0 and 0f stay in place.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.endMargin
                    itemEndMargin = item.getEndMargin();
                    // read item.height
                    itemHeight = item.getHeight();
                    // read item.startMargin
                    itemStartMargin = item.getStartMargin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setLayoutHeight(this.mboundView0, itemHeight);
            BindingAdaptersKt.setLeftMargin(this.mboundView0, itemStartMargin);
            BindingAdaptersKt.setRightMargin(this.mboundView0, itemEndMargin);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
