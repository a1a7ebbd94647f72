/*
 * Fills the group lesson row from a GroupLessonItem: setItem stores the item, marks it dirty and
 * asks for a rebind, and executeBindings later copies its start time, end time, lesson name, place
 * and user name into five text views. mDirtyFlags, guarded by synchronized(this), links the two
 * sides; bit 0x1 means the item changed and bit 0x2 means everything must be redrawn. The
 * constructor locates the views through mapBindings, then calls invalidateAll so the first pass
 * runs even before any item is set.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem;

@SuppressWarnings("unchecked")
public class ComponentScheduledGroupLessonBindingImpl extends ComponentScheduledGroupLessonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have an id but take no bound values get fixed slots 6 to 10 in the bindings
    // array; slots 0 to 5 are the root and the five text views that executeBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.colorLessonImageView, 6);
    sViewsWithIds.put(R.id.lessonDescriptionPlaceLayout, 7);
    sViewsWithIds.put(R.id.lessonPlaceImageView, 8);
    sViewsWithIds.put(R.id.payLessonImageView, 9);
    sViewsWithIds.put(R.id.appointmentLessonImageView, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ComponentScheduledGroupLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover indices 0 to 10 read by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ComponentScheduledGroupLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No fields are observed, so only setItem triggers a refill; each cast picks the slot the
    // parent constructor expects at that position, e.g. slot 10 becomes appointmentLessonImageView
    // and slot 1 startTimeTextView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag on each bound view once it has been mapped into the array.
    this.endTimeTextView.setTag(null);
    this.lessonNameTextView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.placeTextView.setTag(null);
    this.startTimeTextView.setTag(null);
    this.teacherTextView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x2, so the first executeBindings writes all
    // five texts, as null when no item is set yet.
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
        // Any set bit, whether an item change or a full invalidation, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item belongs to this layout; any other id returns false. A value of another type
    // fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((GroupLessonItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable GroupLessonItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORs rather than assigns so a pending 0x2 from invalidateAll survives; right after
      // construction the flags go from 0x2 to 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags in one locked step, so a setItem arriving during the pass
    // sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // init Item
    GroupLessonItem item = mItem;
    // field Item.endTime
    java.lang.String pItemEndTime = null;
    // field Item.userName
    java.lang.String pItemUserName = null;
    // field Item.place
    java.lang.String pItemPlace = null;
    // field Item.lessonName
    java.lang.String pItemLessonName = null;
    // field Item.startTime
    java.lang.String pItemStartTime = null;

    // Mask 0x3 runs the reads when either the item changed or everything was invalidated; a null
    // item leaves all five strings null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read Item.endTime
          pItemEndTime = item.getEndTime();
          // read Item.userName
          pItemUserName = item.getUserName();
          // read Item.place
          pItemPlace = item.getPlace();
          // read Item.lessonName
          pItemLessonName = item.getLessonName();
          // read Item.startTime
          pItemStartTime = item.getStartTime();
        }
    }
    // userName goes to teacherTextView; with a null item every view is given null.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, pItemEndTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, pItemLessonName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, pItemPlace);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, pItemStartTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, pItemUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
