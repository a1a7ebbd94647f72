/*
 * Fills a lesson row from a SurgutTimeTableLessonItem: start and end times, lesson name, place and
 * trainer name go into text views, and the appointment and pay flags show or hide two icons.
 * setItem stores the item, sets a dirty bit and requests a rebind; executeBindings later takes and
 * clears the dirty bits under the object lock, reads the item's data and pushes the values to the
 * views. Bit 0x1 means the item changed and 0x2 means invalidateAll ran, while the higher bits
 * record which branch each condition took during one pass.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData;
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData;
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem;

public class ComponentTimetableV2BindingImpl extends ComponentTimetableV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding tags; each id maps to an index from 8 to 12 of the
        // bindings array, after the tagged views at 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorLessonImageView, 8);
        sViewsWithIds.put(R.id.containerImg, 9);
        sViewsWithIds.put(R.id.personImg, 10);
        sViewsWithIds.put(R.id.replaceImg, 11);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings reports work even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentTimetableV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns an array of 13 views, indexed as set up in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentTimetableV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable object is watched; the array entries are
        // cast to view types in the order the parent constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view has its binding tag cleared once it has been located.
        this.appointmentLessonImageView.setTag(null);
        this.endTimeTextView.setTag(null);
        this.lessonNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payLessonImageView.setTag(null);
        this.placeTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.teacherTextView.setTag(null);
        // Links the root view to this binding, after which invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, dropping earlier bits; 0x2 alone suffices because
                // executeBindings tests the 0x3 mask.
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
            // A value of another type throws ClassCastException here; any id other than BR.item is
            // not handled and yields false.
            setItem((SurgutTimeTableLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SurgutTimeTableLessonItem Item) {
        // The field is written before the flag so the next executeBindings pass reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem arriving during this pass sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurgutTimeTableLessonItem item = mItem;
        java.lang.String startTimeData = null;
        TrainerData trainer = null;
        boolean itemAppointment = false;
        java.lang.String trainerName = null;
        java.lang.String trainerNameData = null;
        int itemAppointmentViewVISIBLEViewGONE = 0;
        java.lang.String endTimeData = null;
        int itemPayViewVISIBLEViewGONE = 0;
        java.lang.String placeData = null;
        java.lang.String nameData = null;
        boolean itemPay = false;
        boolean trainerNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item or null data every value keeps its default: the texts stay
                // null, trainer stays null so the teacher text becomes an empty string, and both
                // icons are GONE.
                if (item != null) {
                    // read item.data
                    TimeTableLessonData data = item.getData();

                    if (data != null) {
                        // read data.appointment
                        itemAppointment = data.getAppointment();
                        // read data.startTime
                        startTimeData = data.getStartTime();
                        // read data.pay
                        itemPay = data.getPay();
                        // read data.trainer
                        trainer = data.getTrainer();
                        // read data.endTime
                        endTimeData = data.getEndTime();
                        // read data.place
                        placeData = data.getPlace();
                        // read data.name
                        nameData = data.getName();
                    }
                }
            // These bits only record which side of each condition was taken; of them, only 0x4 is
            // read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAppointment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.appointment ? View.VISIBLE : View.GONE
                itemAppointmentViewVISIBLEViewGONE = ((itemAppointment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.pay ? View.VISIBLE : View.GONE
                itemPayViewVISIBLEViewGONE = ((itemPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(trainer == null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read trainer == null
                trainerNull = trainer == null;
        }

        // 0x4 is set only when trainer was non-null, so getFullName is called just for a present
        // trainer; a null trainer skips this and leaves trainerName null.
        if (((dirtyFlags & 0x4L) != 0) && (trainer != null)) {
                // read trainer.getFullName()
                trainerName = trainer.getFullName();
        }

        // trainerNull picks an empty string over the null trainerName, so a missing trainer clears
        // the teacher text rather than setting null.
        if ((0x3L & dirtyFlags) != 0) {
                // read trainer == null ? "" : trainer.getFullName()
                trainerNameData = ((trainerNull) ? ("") : (trainerName));
        }
        // Views are touched only when the item changed or everything was invalidated; a pass with
        // neither bit set leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.appointmentLessonImageView.setVisibility(itemAppointmentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, endTimeData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, nameData);
            this.payLessonImageView.setVisibility(itemPayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, placeData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, startTimeData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, trainerNameData);
        }
    }
}
