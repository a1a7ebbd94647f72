/*
 * Fills the training list item's views from a TrainingData value and tracks pending work in a
 * bitmask of dirty flags. setLesson and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, and when either bit is
 * set it copies the lesson's name into trainingName. The constructor maps the inflated tree into a
 * six-slot array, passes the slots to the parent constructor, and starts with a full rebind
 * pending.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvitix.kmm.data.trainings.TrainingData;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;

public class TrainingsBlockItemBindingImpl extends TrainingsBlockItemBinding {

    /**
     * There are no included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1, the root layout and
     * trainingName, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_color, 2);
        sViewsWithIds.put(R.id.training_details, 3);
        sViewsWithIds.put(R.id.trainer_avatar, 4);
        sViewsWithIds.put(R.id.trainer_name, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrainingsBlockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrainingsBlockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and trainingName once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.trainingName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes the
        // name text even if no lesson is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any pending 0x1 bit is absorbed into the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending; executeBindings is the only method
            // here that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the lesson id is accepted; any other id returns false and changes nothing. A value
        // that is not TrainingData throws ClassCastException on the cast.
        if (BR.lesson == variableId) {
            setLesson((com.zalvitix.kmm.data.trainings.TrainingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLesson(@Nullable TrainingData Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            // Bit 0x1 marks the lesson as changed; it is ORed in so a pending full-rebind bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lesson);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock, so a setter that runs during
        // binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingData lesson = mLesson;
        String javaLangStringTrainingNameJavaLangObjectNull = null;

        // Mask 0x3 covers both bits. For example, flags of 0x1 after setLesson and 0x2 after
        // invalidateAll both pass. A null lesson leaves the text value null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (lesson != null) {
                    javaLangStringTrainingNameJavaLangObjectNull = lesson.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same mask, so a pass with no dirty bits leaves the text view
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingName, javaLangStringTrainingNameJavaLangObjectNull);
        }
    }
    // bit 0x1: lesson changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
