/*
 * Binds the timetable_fragment layout, whose root is a LinearLayout, to a day pager and a week
 * picker. The inflate overloads create the layout and hand its root to bind. bind looks up the two
 * required children by id and throws if either is missing.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view.WeeksPickerView;

public final class TimetableFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 daysViewPager;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final WeeksPickerView weeksPickerView;

  private TimetableFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 daysViewPager, @NonNull LinearLayout ll,
      @NonNull WeeksPickerView weeksPickerView) {
    this.rootView = rootView;
    this.daysViewPager = daysViewPager;
    this.ll = ll;
    this.weeksPickerView = weeksPickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.timetable_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentBinding bind(@NonNull View rootView) {
    int id;
    // daysViewPager is checked before weeksPickerView, and id holds whichever lookup failed when
    // the block is left by break.
    missingId: {
      id = R.id.daysViewPager;
      final ViewPager2 daysViewPager = ViewBindings.findChildViewById(rootView, id);
      if (daysViewPager == null) {
        break missingId;
      }

      // ll is not looked up because it is the root itself, so ll and getRoot() return the same
      // LinearLayout.
      final LinearLayout ll = (LinearLayout) rootView;

      id = R.id.weeksPickerView;
      final WeeksPickerView weeksPickerView = ViewBindings.findChildViewById(rootView, id);
      if (weeksPickerView == null) {
        break missingId;
      }

      return new TimetableFragmentBinding((LinearLayout) rootView, daysViewPager, ll,
          weeksPickerView);
    }
    // Reached only through a break, so the message names the id of the first missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
