/*
 * Binds a ClubItem to the club list row. setItem stores the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later copies the item's name, address and image resource into the
 * name, address and image views. mDirtyFlags is shared between the setters and executeBindings and
 * is read and changed under the instance lock. Bit 0x2 marks a full invalidate from invalidateAll.
 * setVariable lets generic callers pass the item under BR.item.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;

public class SelectClubItemBindingImpl extends SelectClubItemBinding {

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

    public SelectClubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root LinearLayout, and slots 1 to 3 hold the
        // ImageView and the two TextViews passed to the parent constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectClubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.address.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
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
            // An object of another type passed under BR.item throws ClassCastException here. A
            // null is accepted and later clears the views.
            setItem((bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem Item) {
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
        bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem item = mItem;

        // The mask 0x3 covers both the item bit and the invalidate bit, so either a new item or
        // invalidateAll rewrites all three views. For example, dirtyFlags 0x2 gives 0x2 & 0x3 =
        // 0x2, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemName = null;
            java.lang.String itemAddress = null;
            int itemImage = 0;
            // With a null item, both texts become null and the image resource becomes 0, so
            // setImageResource(0) leaves the ImageView without a drawable.
            if (item != null) {
                itemName = item.getName();
                itemAddress = item.getAddress();
                itemImage = item.getImage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemAddress);
            this.image.setImageResource(itemImage);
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
