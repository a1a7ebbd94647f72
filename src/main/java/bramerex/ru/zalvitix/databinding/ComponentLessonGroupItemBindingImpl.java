/*
 * Binds one GroupLessonItem to a row of text views and holds a seventh view, an ImageView, by id
 * only; that view is never written here. setItem stores the item and sets bit 0x1 in mDirtyFlags,
 * and invalidateAll replaces the flags with 0x2; each then requests a rebind. executeBindings
 * later takes and clears the flags under the object's lock. If either bit was set, it reads the
 * item's fields and writes five strings into the text views.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;

public class ComponentLessonGroupItemBindingImpl extends ComponentLessonGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // colorLessonImageView has an id but no binding expression, so it is looked up by id and
        // placed in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorLessonImageView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentLessonGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root ConstraintLayout, slots 1 to 5 are
        // the tagged text views, and slot 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentLessonGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so reordering
        // them would swap views between fields; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were needed only so mapBindings could find these views, and they are cleared
        // once the references are held.
        this.endTimeTextView.setTag(null);
        this.lessonNameTextView.setTag(null);
        this.placeTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.teacherTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating at the end sets 0x2, so the first binding pass runs even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, but executeBindings treats 0x1 and 0x2
                // alike, so either one leads to all five views being rewritten.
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
        // Only the item variable is accepted here; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so that it cannot be lost while executeBindings is
            // swapping the flags to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the item are not seen; the
        // views only update after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem that arrives during
            // the writes below sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStartTime = null;
        java.lang.String itemEndTime = null;
        java.lang.String itemLessonName = null;
        java.lang.String itemPlace = null;
        java.lang.String itemUserNameItemUserLastName = null;
        bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem item = mItem;

        // With a null item, all five strings stay null, and the text views are passed null rather
        // than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.lessonName
                    itemLessonName = item.getLessonName();
                    // read item.place
                    itemPlace = item.getPlace();
                    // read ((item.userLastName) + (" ")) + (item.userName)
                    itemUserNameItemUserLastName = ((item.getUserLastName()) + (" ")) + (item.getUserName());
                }
        }
        // The teacher text is last name, a space, then first name: userLastName "L" and userName
        // "N" give "L N". By Java string concatenation, a null part appears as the word null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, itemPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, itemUserNameItemUserLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
