/*
 * Concrete binding for a client lesson row that writes a ClientLesson's name, time range and place
 * into three text views. setItem and invalidateAll mark bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears the mask and rebuilds the three
 * texts when bit 0x1 or 0x2 is set. A null item writes null to all three.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;

public class ComponentKmmLessonItemBindingImpl extends ComponentKmmLessonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are used. All four child views at indices 1 to 4 are found through binding
        // tags, and index 0 is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentKmmLessonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentKmmLessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order maps 1 to colorLessonImageView, 2 to lessonName, 3 to lessonTime and 4 to
        // lessonPlace.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.colorLessonImageView.setTag(null);
        this.lessonName.setTag(null);
        this.lessonTime.setTag(null);
        this.lessonPlace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 requests a full refresh that passes the 0x3 test in executeBindings.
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
        // Only BR.item is handled. A value that is not a ClientLesson makes the cast throw
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.zalvitix.kmm.data.client_lessons.entity.ClientLesson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvitix.kmm.data.client_lessons.entity.ClientLesson Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 bit alongside the item bit.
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
            // The mask is swapped out under the lock, so flags set while the texts are written
            // stay pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvitix.kmm.data.client_lessons.entity.ClientLesson item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String name = null;
            java.lang.String time = null;
            java.lang.String place = null;
            if (item != null) {
                name = item.getName();
                // Joins start and end with a hyphen, so a start of 09:00 and an end of 10:30 give
                // "09:00-10:30".
                time = item.getStartTime() + "-" + item.getEndTime();
                // An empty coach name gives only the place, for example "Hall 1". Otherwise the
                // coach is appended after " | ", as in "Hall 1 | Coach A". getCoachName must
                // return non-null here.
                place = item.getCoachName().isEmpty() ? item.getPlace() : item.getPlace() + " | " + item.getCoachName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonTime, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonPlace, place);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
