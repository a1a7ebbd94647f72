/*
 * Connects a coach-rating bottom sheet to a CoachRatingBottomSheetPresenter in both directions.
 * The presenter's rate is pushed into the rating bar, user changes to the bar are written back
 * through setRate, and a tap on the commit button calls submitCoachRating. State changes are
 * recorded in mDirtyFlags under the instance lock, and requestRebind later runs executeBindings.
 * executeBindings takes a snapshot of the flags, clears them, and applies only the work those
 * flags select.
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

public class BottomSheetCoachRatingBindingImpl extends BottomSheetCoachRatingBinding implements bramerex.ru.zalvitix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; the values 3, 4 and 5 are their slots
        // in the bindings array passed to the private constructor.
        sViewsWithIds.put(R.id.clRatingSheet, 3);
        sViewsWithIds.put(R.id.ivBottomSheetRectangle, 4);
        sViewsWithIds.put(R.id.tvRatingCoach, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ratingBarCoachandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the rating bar's rating changes and copies the bar's current value into the
        // presenter, doing nothing while no presenter is set.
        @Override
        public void onChange() {
            // Inverse of presenter.rate
            //         is presenter.setRate((float) callbackArg_0)
            float callbackArg_0 = ratingBarCoach.getRating();
            // localize variables for thread safety
            // presenter.rate
            float presenterRate = 0f;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter presenter = mPresenter;



            // The presenter is read once into a local, so a concurrent setPresenter cannot change
            // it between the null check and the call.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.setRate(((float) (callbackArg_0)));
            }
        }
    };

    public BottomSheetCoachRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root FrameLayout, 1 and 2 are the button and
        // rating bar, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetCoachRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Tags on bound views are cleared once mapping is done.
        this.btnCommitRatingCoach.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBarCoach.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new bramerex.ru.zalvitix.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so it replaces the all-ones starting flags with 0x2
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 flag makes the next executeBindings install the click and rating
                // listeners and also push the presenter's rate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, either a presenter change or a full invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id returns false so callers can tell
        // the variable is unknown here.
        if (BR.presenter == variableId) {
            setPresenter((bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the presenter bit is set, so the next bind refreshes the rating without
            // installing the listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // This only schedules a rebind; the rating bar is updated when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made while binding runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when no presenter is set, so the bar is reset to zero rather than keeping an old
        // value.
        float presenterRate = 0f;
        bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter presenter = mPresenter;

        // Mask 0x3 matches either a presenter change or a full invalidation. For example, after
        // setPresenter alone the flags are 0x1, so the rate is read here while the 0x2 block below
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.rate
                    presenterRate = presenter.getRate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnCommitRatingCoach.setOnClickListener(mCallback1);
            // The inverse listener is attached only on a full invalidation, so it is not
            // registered again on each presenter change.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBarCoach, (android.widget.RatingBar.OnRatingBarChangeListener)null, ratingBarCoachandroidRatingAttrChanged);
        }
        // The rating is written under the same 0x3 condition under which it was read, keeping the
        // value and its write in step.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBarCoach, presenterRate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter presenter = mPresenter;



        // Click id 1 is the only callback created in this binding, so sourceId is not checked.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Submitting happens only when a presenter is attached; a tap with no presenter is
            // ignored.
            presenter.submitCoachRating();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
