/*
 * Implements the description binding: it finds the layout's views once, then copies the fields of
 * the current NoteDescriptionItem into them whenever a rebind runs. A dirty-flag word, read and
 * written under the instance lock, records what changed: setItem sets 0x1, invalidateAll sets 0x2,
 * and executeBindings takes and clears the flags before reading the item. Tagged views are located
 * through their tags, while the rectangle image is located by id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem;

public class NotebookProgressDescriptionFragmentBindingImpl extends NotebookProgressDescriptionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the rectangle's id to slot 7 of the bindings array, the only slot filled by id
        // rather than by tag.
        sViewsWithIds.put(R.id.iv_bottom_sheet_rectangle, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public NotebookProgressDescriptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indexes 0 to 7, from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotebookProgressDescriptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the parameter it is cast into: 7 rectangle, 4 trainer, 3 date
        // and time, 5 description, 1 name, 6 recommendation, 2 tag; a local field count of zero
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (bramerex.ru.zalvitix.ui.ProfileView2) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags mapBindings used to find these views; the rectangle was found by id, so
        // its tag is left alone.
        this.mboundView0.setTag(null);
        this.trainer.setTag(null);
        this.tvDateAndTime.setTag(null);
        this.tvLessonDescription.setTag(null);
        this.tvLessonName.setTag(null);
        this.tvLessonRecommendation.setTag(null);
        this.tvLessonTag.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass even before any item is set, so the views start from
        // the null-item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, which executeBindings treats like an item change
                // because it tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id changes nothing and returns false, and a value of
        // another type fails the cast.
        if (BR.item == variableId) {
            setItem((NoteDescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NoteDescriptionItem Item) {
        // The field is written first, then bit 0x1 under the lock; after that, listeners of the
        // item property are told and a rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setItem arriving during this pass
            // sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // These defaults of 0 and null remain when mItem is null, because then none of the getters
        // below run.
        int androidxDatabindingViewDataBindingSafeUnboxTvLessonTagAndroidColorTvLessonTagTintColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTvLessonTagAndroidColorTvLessonTagTintColor1FromItem = 0;
        java.lang.String itemTrainerImage = null;
        java.lang.String itemDate = null;
        android.text.SpannableString itemLessonDescription = null;
        java.lang.String itemTrainerPosition = null;
        java.lang.String itemTrainerFullName = null;
        java.lang.String itemLessonName = null;
        java.lang.String itemLessonStartTime = null;
        java.lang.String itemLessonTag = null;
        java.lang.String tvDateAndTimeJavaLangStringDateTvDateAndTimeJavaLangStringLessonStartTime = null;
        int itemTint = 0;
        int itemColor = 0;
        android.text.SpannableString itemRecommendation = null;
        java.lang.String itemDateJavaLangStringSeparator = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read item.date
                    itemDate = mItem.getDate();
                    // read item.lessonDescription
                    itemLessonDescription = mItem.getLessonDescription();
                    // read item.trainerImage
                    itemTrainerImage = mItem.getTrainerImage();
                    // read item.trainerPosition
                    itemTrainerPosition = mItem.getTrainerPosition();
                    // read item.lessonStartTime
                    itemLessonStartTime = mItem.getLessonStartTime();
                    // read item.lessonName
                    itemLessonName = mItem.getLessonName();
                    // read item.lessonTag
                    itemLessonTag = mItem.getLessonTag();
                    // read item.recommendation
                    itemRecommendation = mItem.getRecommendation();
                    // read item.trainerFullName
                    itemTrainerFullName = mItem.getTrainerFullName();
                    // read item.color
                    itemColor = mItem.getColor();
                    // read item.tint
                    itemTint = mItem.getTint();
                }


                // read item.date + " | "
                itemDateJavaLangStringSeparator = itemDate + " | ";
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.tint)
                androidxDatabindingViewDataBindingSafeUnboxTvLessonTagAndroidColorTvLessonTagTintColor1FromItem = androidx.databinding.ViewDataBinding.safeUnbox(itemTint);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.tint)
                androidxDatabindingViewDataBindingSafeUnboxTvLessonTagAndroidColorTvLessonTagTintColor = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxTvLessonTagAndroidColorTvLessonTagTintColor1FromItem);

                // Joins date and start time around the separator, so A and B give "A | B"; with a
                // null item, string concatenation yields "null | null".
                tvDateAndTimeJavaLangStringDateTvDateAndTimeJavaLangStringLessonStartTime = itemDateJavaLangStringSeparator + itemLessonStartTime;
        }
        // Both bits lead to the same full update, so every view is rewritten on any change.
        if ((dirtyFlags & 0x3L) != 0) {

            this.trainer.setAvatar(itemTrainerImage);
            this.trainer.setSubtitle(itemTrainerPosition);
            this.trainer.setTitle(itemTrainerFullName);
            // The adapter leaves a view unchanged when its new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateAndTime, tvDateAndTimeJavaLangStringDateTvDateAndTimeJavaLangStringLessonStartTime);
            // Description and recommendation are SpannableString values, so their spans reach the
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonDescription, itemLessonDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonName, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonRecommendation, itemRecommendation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonTag, itemLessonTag);
            this.tvLessonTag.setTextColor(itemColor);
            // setBackgroundTintList exists from API 21, so older devices keep the tag's background
            // tint unchanged.
            if(getBuildSdkInt() >= 21) {
                // The tint passes through safeUnbox twice, which leaves an int as it is, and is
                // then wrapped as a state list holding that one colour.
                this.tvLessonTag.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxTvLessonTagAndroidColorTvLessonTagTintColor));
            }
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
