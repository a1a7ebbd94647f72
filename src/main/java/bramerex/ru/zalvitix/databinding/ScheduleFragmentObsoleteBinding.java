/*
 * Binds the schedule_fragment_obsolete layout, exposing three RadioButtons, a ViewPager and a
 * SegmentedGroup under a LinearLayout root as final fields. inflate produces the view tree and
 * passes it to bind. bind resolves the five children one after another and builds the holder only
 * when all are found. The label block shared by the lookups lets a single exit path turn whichever
 * id was last assigned into the exception message.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import info.hoang8f.android.segmented.SegmentedGroup;

import bramerex.ru.zalvitix.R;

public final class ScheduleFragmentObsoleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton children;

  @NonNull
  public final RadioButton group;

  @NonNull
  public final RadioButton martialArts;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SegmentedGroup scheduleType;

  private ScheduleFragmentObsoleteBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton children, @NonNull RadioButton group, @NonNull RadioButton martialArts,
      @NonNull ViewPager pager, @NonNull SegmentedGroup scheduleType) {
    this.rootView = rootView;
    this.children = children;
    this.group = group;
    this.martialArts = martialArts;
    this.pager = pager;
    this.scheduleType = scheduleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFragmentObsoleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFragmentObsoleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent must be non-null if attachToParent
    // is true because addView is then called on it.
    View root = inflater.inflate(R.layout.schedule_fragment_obsolete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFragmentObsoleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.children;
      RadioButton children = ViewBindings.findChildViewById(rootView, id);
      if (children == null) {
        break missingId;
      }

      id = R.id.group;
      RadioButton group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.martial_arts;
      RadioButton martialArts = ViewBindings.findChildViewById(rootView, id);
      if (martialArts == null) {
        break missingId;
      }

      // Example: if the layout has children, group and martial_arts but no pager, the break
      // happens here with id set to R.id.pager and the message names that resource; schedule_type
      // is never looked up.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.schedule_type;
      // SegmentedGroup comes from the info.hoang8f segmented library; the view under schedule_type
      // must be of that class or the assignment throws ClassCastException.
      SegmentedGroup scheduleType = ViewBindings.findChildViewById(rootView, id);
      if (scheduleType == null) {
        break missingId;
      }

      return new ScheduleFragmentObsoleteBinding((LinearLayout) rootView, children, group,
          martialArts, pager, scheduleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
