/*
 * Holds the timetable screen's ConstraintLayout root together with its day pager, filter indicator
 * and weeks picker. Both inflate overloads end in bind, which finds each child by id and either
 * builds the holder or throws. The constructor is private, so bind is the only way to get an
 * instance.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view.WeeksPickerView;
import bramerex.ru.zalvitix.ui.FilterIndicatorView;

public final class TimetableFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 daysViewPager;

  @NonNull
  public final FilterIndicatorView filterIndicatorView;

  @NonNull
  public final WeeksPickerView weeksPickerView;

  private TimetableFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 daysViewPager, @NonNull FilterIndicatorView filterIndicatorView,
      @NonNull WeeksPickerView weeksPickerView) {
    this.rootView = rootView;
    this.daysViewPager = daysViewPager;
    this.filterIndicatorView = filterIndicatorView;
    this.weeksPickerView = weeksPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent supply only layout parameters. The
    // explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the id just tried.
    // The error below therefore names the first missing view, checked in the order pager, filter
    // indicator, weeks picker.
    missingId: {
      id = R.id.daysViewPager;
      final ViewPager2 daysViewPager = ViewBindings.findChildViewById(rootView, id);
      if (daysViewPager == null) {
        break missingId;
      }

      id = R.id.filterIndicatorView;
      final FilterIndicatorView filterIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicatorView == null) {
        break missingId;
      }

      id = R.id.weeksPickerView;
      final WeeksPickerView weeksPickerView = ViewBindings.findChildViewById(rootView, id);
      if (weeksPickerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new TimetableFragmentV2Binding((ConstraintLayout) rootView, daysViewPager,
          filterIndicatorView, weeksPickerView);
    }
    // getResourceName returns the package-qualified name, such as package:id/weeksPickerView, for
    // the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
