/*
 * Binds a PersonalLessonItem onto a lesson row: the constructor collects the layout's views into
 * an array, passes them to the base binding and marks every binding pending. Calling setItem
 * raises a dirty bit and schedules a rebind. executeBindings then takes and clears the bits under
 * the lock, reads the lesson fields from the item and writes them into five text views.
 * mDirtyFlags is the one piece of state shared between the setters and the rebind pass, so every
 * read and write of it happens inside synchronized(this).
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;

public class ComponentLessonPersonalItemBindingImpl extends ComponentLessonPersonalItemBinding {

    /**
     * This row includes no other layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views get no data but are still exposed as fields. Slots 1 to 5 come from the layout's
     * binding tags and slots 6 to 11 from this id table, so these numbers must agree with the
     * casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.colorLessonImageView, 6);
        sViewsWithIds.put(R.id.tvDuration, 7);
        sViewsWithIds.put(R.id.lessonType, 8);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 9);
        sViewsWithIds.put(R.id.payLessonImageView, 10);
        sViewsWithIds.put(R.id.appointmentLessonImageView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentLessonPersonalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0 holds the root ConstraintLayout and slots 1
        // to 11 hold the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentLessonPersonalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers the layout used to find these views, so the tags
        // are free again.
        this.endTimeTextView.setTag(null);
        this.lessonNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.teacherTextView.setTag(null);
        setRootTag(root);
        // Leaves the binding pending from the start, so the first rebind fills the views even if
        // setItem is never called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit 0x2 instead of OR-ing it in, then schedules
     * executeBindings.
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
            setItem((bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is raised, so the rebind that follows reads the new value;
     * notifyPropertyChanged then tells any listeners on this binding that the item changed.
     */
    public void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem Item) {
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
        // Copying and zeroing the flags in one locked step means a setItem that arrives during
        // this pass raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStartTime = null;
        java.lang.String itemUserName = null;
        java.lang.String itemEndTime = null;
        java.lang.String itemUserLastName = null;
        java.lang.String itemUserNameItemUserLastNameJavaLangObjectNull = null;
        bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem item = mItem;
        java.lang.String itemPlace = null;
        java.lang.String itemLessonName = null;
        java.lang.String javaLangObjectNullItemUserName = null;

        // The mask 0x3 covers the item bit and the full-rebind bit, so either one forces every
        // value to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every field string stays null, and the text views are given
                // null.
                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.place
                    itemPlace = item.getPlace();
                    // read item.lessonName
                    itemLessonName = item.getLessonName();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.userLastName
                    itemUserLastName = item.getUserLastName();
                }


                // read (item.userLastName) + (" ")
                itemUserNameItemUserLastNameJavaLangObjectNull = (itemUserLastName) + (" ");


                // read ((item.userLastName) + (" ")) + (item.userName)
                javaLangObjectNullItemUserName = (itemUserNameItemUserLastNameJavaLangObjectNull) + (itemUserName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids redundant layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, itemPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemStartTime);
            // The teacher text is the last name, a space, then the first name; a last name "A" and
            // a first name "B" give "A B".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, javaLangObjectNullItemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
