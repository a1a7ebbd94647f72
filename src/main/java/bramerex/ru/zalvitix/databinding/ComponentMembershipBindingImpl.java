/*
 * Fills a membership row from a MembershipItem: its name, its date and the title, text color and
 * background of its status. The constructor gathers the views, clears their tags and marks
 * everything pending. setItem stores the item and raises a dirty bit; executeBindings later takes
 * and clears the bits under the lock and pushes the values into the views. The status color and
 * background are resource ids that are resolved through the root view's context, so they are read
 * inside the rebind pass.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.MembershipItem;

public class ComponentMembershipBindingImpl extends ComponentMembershipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the arrow is found by id; slots 1 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final bramerex.ru.zalvitix.ui.ChangeFontTextView mboundView2;

    public ComponentMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root RelativeLayout at 0, the name, date and status views at 1 to 3, and
        // the arrow at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's order (active, arrow, name), so slot 3 becomes active and
        // slot 1 becomes name.
        super(bindingComponent, root, 0
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[1]
            );
        this.active.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The date view is not a public field, so it is kept here for executeBindings to write to.
        this.mboundView2 = (bramerex.ru.zalvitix.ui.ChangeFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first rebind fills the row even if setItem is never
        // called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit 0x2 and schedules executeBindings.
     */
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
            setItem((MembershipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before raising bit 0x1, so the scheduled rebind reads the new item.
     */
    public void setItem(@Nullable MembershipItem Item) {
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
        // Taking and zeroing the flags in one locked step lets a setItem that arrives during the
        // pass schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context rootContext = null;
        int colorColor = 0;
        java.lang.String itemDate = null;
        android.graphics.drawable.Drawable drawableItemStatusBackground = null;
        int backgroundDrawableItemStatusBackground = 0;
        MembershipItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemStatusTitle = null;
        bramerex.ru.zalvitix.modules.profile.account.model.entity.Status itemStatus = null;
        int itemStatusTextColor = 0;

        // Either bit in the mask 0x3 (item changed or full rebind) causes all values to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.name
                    itemName = item.getName();
                    // read item.status
                    itemStatus = item.getStatus();
                }
                // Title, color id and background id stay at null and 0 when the item or its status
                // is null.
                if (itemStatus != null) {
                    // read item.status.title
                    itemStatusTitle = itemStatus.getTitle();
                    // read item.status.textColor
                    itemStatusTextColor = itemStatus.getTextColor();
                    // read item.status.background
                    backgroundDrawableItemStatusBackground = itemStatus.getBackground();
                }


                // read root.getContext()
                rootContext = getRoot().getContext();


                // read androidx.core.content.ContextCompat.getColor(root.getContext(),item.status.textColor)
                colorColor = androidx.core.content.ContextCompat.getColor(rootContext, itemStatusTextColor);
                // read androidx.core.content.ContextCompat.getDrawable(root.getContext(),item.status.background)
                drawableItemStatusBackground = androidx.core.content.ContextCompat.getDrawable(rootContext, backgroundDrawableItemStatusBackground);
        }
        // The text color and the background both come from the resource ids resolved above, so the
        // label follows the item's status.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.active, itemStatusTitle);
            this.active.setTextColor(colorColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.active, drawableItemStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDate);
            // name is set with setText directly rather than through the adapter, so it is
            // rewritten on every pass even when unchanged.
            this.name.setText(itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
