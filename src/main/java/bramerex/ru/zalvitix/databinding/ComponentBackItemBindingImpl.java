/*
 * A concrete binding for the back item layout. It maps the layout's four views, records which
 * inputs changed in a bit mask, and copies the item's title, value and arrow visibility into the
 * views when the framework runs executeBindings. setItem and invalidateAll only set bits and
 * request a rebind. executeBindings takes the mask and clears it under the object's lock, then
 * touches the views only when bit 0x1 (item set) or bit 0x2 (full refresh) is present.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;

public class ComponentBackItemBindingImpl extends ComponentBackItemBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no id-only views to
     * collect.
     */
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
    private final android.widget.LinearLayout mboundView0;

    public ComponentBackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: index 0 is the root LinearLayout, 1 the arrow, 2 the value text
        // and 3 the title text, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentBackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on each mapped view now that the views are held in fields.
        this.arrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because
                // executeBindings treats 0x1 and 0x2 alike under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so the caller learns this layout
        // has no such variable.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.ui.components.items.BackItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies item observers and then schedules a rebind; the
     * views change later, in executeBindings, not here.
     */
    public void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.BackItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.zalvitix.ui.components.items.BackItem item = mItem;
        int trueValue= 0;
        java.lang.String value = null;
        boolean arrowVisible = false;
        java.lang.String itemTitle = null;
        java.lang.String itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the strings stay null and arrowVisible stays false, so both
                // texts are set to null and the arrow is hidden.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.arrowVisible
                    arrowVisible = item.getArrowVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(arrowVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // arrow is VISIBLE (0) when arrowVisible, otherwise GONE (8)
            trueValue = ((arrowVisible) ? (0x00000000) : (0x00000008));
            // From here value carries the item's value and itemValue carries the item's title, and
            // the setText calls below rely on that pairing.
            value = itemValue;
            itemValue = itemTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem with arrowVisible true leaves mask 0x1; 0x1 & 0x3 is nonzero, so
            // the arrow gets visibility 0 and both texts are set.
            this.arrow.setVisibility(trueValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
