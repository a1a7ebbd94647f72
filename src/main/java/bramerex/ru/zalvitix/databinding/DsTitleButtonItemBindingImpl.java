/*
 * Concrete binding that copies a TitleButtonItem's title into the title TextView and its value
 * into the FKButton's text. mDirtyFlags records pending work: bit 0x1 means the item changed and
 * bit 0x2 means a full invalidation. setItem and invalidateAll set bits and call requestRebind.
 * executeBindings then takes and clears the flags under the object's lock and writes the text. No
 * observable fields are tracked.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvitix.kmm.design_system.items.TitleButtonItem;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.design_system.views.FKButton;

public class DsTitleButtonItemBindingImpl extends DsTitleButtonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DsTitleButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds three views in the root via their binding tags. Index 0 is the
        // container, 1 is the title and 2 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DsTitleButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (FKButton) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate the views, leaving the root to carry the
        // binding's own tag.
        this.button.setTag(null);
        this.title.setTag(null);
        this.titleValueArrowContainer.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setItem is never called. With a null item, both
        // texts are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any pending item flag is replaced by the invalidate flag.
                // The 0x3 mask in executeBindings still covers it.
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
        // Only the item variable is recognized; any other id leaves state unchanged and returns
        // false.
        if (BR.item == variableId) {
            setItem((TitleButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TitleButtonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property before scheduling the rebind that applies the
        // new text.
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
            // Reads and clears the flags in one locked step. A setItem that arrives during binding
            // therefore sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemValue = null;
        TitleButtonItem item = mItem;

        // 0x3 matches either bit. For example, after setItem the flags are 0x1 and 0x1 & 0x3 is 1,
        // so title and value are read from the item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If item is null, both strings stay null and the button and title texts are set to
            // null.
            TextViewBindingAdapter.setText(this.button, itemValue);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /**
     * The all-ones starting value is overwritten with 0x2 by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
