/*
 * Concrete binding for a row made of a title text, a value text and an arrow image inside a
 * ConstraintLayout. It fills the texts from a TitleValueArrowItem and shows or hides the arrow. It
 * uses the same dirty-flag protocol as the divider binding. setItem sets bit 0x1 and invalidateAll
 * sets bit 0x2, and each of them requests a rebind. executeBindings takes a copy of the flags and
 * clears them under the lock, then reads the item once and writes all three views if either bit
 * was set.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvitix.kmm.design_system.items.TitleValueArrowItem;

import bramerex.ru.zalvitix.BR;

public class DsTitleValueArrowItemBindingImpl extends DsTitleValueArrowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DsTitleValueArrowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views. Indices 0 to 3 are cast to the ConstraintLayout, the two
        // TextViews and the ImageView in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DsTitleValueArrowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.arrow.setTag(null);
        this.title.setTag(null);
        this.titleValueArrowContainer.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass runs, so the views show the defaults or the item even
        // without an explicit setItem.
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
        // Any id other than BR.item is rejected with false. A variable of the wrong type throws
        // ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((TitleValueArrowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TitleValueArrowItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so a full rebind is not lost.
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
            // Copy-then-clear under the lock lets a concurrent setItem schedule another pass
            // instead of being swallowed.
            mDirtyFlags = 0;
        }
        String itemValue = null;
        int itemShowArrowBoolViewVISIBLEViewGONE = 0;
        boolean itemShowArrow = false;
        String itemTitle = null;
        TitleValueArrowItem item = mItem;

        // If item is null, title and value stay null and showArrow stays false, so both texts are
        // cleared and the arrow is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.showArrow
                    itemShowArrow = item.getShowArrow();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            // Bits 0x4 and 0x8 record which showArrow branch was taken. They are set only on the
            // local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowArrow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.showArrow ? View.VISIBLE : View.GONE
                itemShowArrowBoolViewVISIBLEViewGONE = ((itemShowArrow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together whenever either dirty bit is set, even if only
            // one field changed.
            this.arrow.setVisibility(itemShowArrowBoolViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.value, itemValue);
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending from construction until the first
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): itemShowArrow ? View.VISIBLE : View.GONE
        flag 3 (0x8L): itemShowArrow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
