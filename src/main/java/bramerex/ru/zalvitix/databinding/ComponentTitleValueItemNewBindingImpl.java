/*
 * Applies a TitleValueItem to the title, value and arrow views using a two-bit dirty mask. setItem
 * ORs in 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the mask under the
 * object lock, then writes the views when either bit is set. A null item clears both texts and
 * hides the arrow. The mask starts with all bits set, so the first pass always writes the views.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;

public class ComponentTitleValueItemNewBindingImpl extends ComponentTitleValueItemNewBinding {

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
    private final android.widget.RelativeLayout mboundView0;

    public ComponentTitleValueItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentTitleValueItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 of the bindings array is the layout root, kept here as a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears each mapped view's tag once its reference has been read into a field.
        this.mboundView0.setTag(null);
        this.arrow.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings, so the views are still rewritten from
                // mItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. The cast throws ClassCastException if variable is not a
        // TitleValueItem.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.ui.components.items.TitleValueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.TitleValueItem Item) {
        // The field is set before the flag, so the next executeBindings reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are notified before the rebind is scheduled.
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
            // Reading and zeroing the mask in one locked step means a setItem arriving during the
            // view updates sets a fresh bit, which the next pass handles.
            mDirtyFlags = 0;
        }
        bramerex.ru.zalvitix.ui.components.items.TitleValueItem item = mItem;

        // 0x3 covers both the item bit and the invalidate bit. For example, after setItem the mask
        // is 0x1, and 0x1 & 0x3 = 0x1, so the views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String text0 = null;
            java.lang.String text1 = null;
            if (item != null) {
                text0 = item.getTitle();
                text1 = item.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, text0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, text1);
            // The arrow shows only for a non-null item whose getArrowVisible returns true.
            // Otherwise it is GONE and takes no layout space.
            this.arrow.setVisibility(item != null && item.getArrowVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
