/*
 * Binds the weeks_picker_view layout, a ConstraintLayout root with four required children, so a
 * caller can reach filterIndicatorView, month, today and weeksViewPager directly. Both inflate
 * overloads end in bind, which looks the children up in order, stops at the first one missing and
 * throws with its resource name, so a returned binding has all four set. Nothing but the view
 * references is stored.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;
import bramerex.ru.zalvitix.ui.FilterIndicatorView;

public final class WeeksPickerViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the layout's root to
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterIndicatorView filterIndicatorView;

  @NonNull
  public final TextView month;

  @NonNull
  public final ChangeFontTextView today;

  @NonNull
  public final ViewPager2 weeksViewPager;

  private WeeksPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterIndicatorView filterIndicatorView, @NonNull TextView month,
      @NonNull ChangeFontTextView today, @NonNull ViewPager2 weeksViewPager) {
    this.rootView = rootView;
    this.filterIndicatorView = filterIndicatorView;
    this.month = month;
    this.today = today;
    this.weeksViewPager = weeksViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added on the next line, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.weeks_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksPickerViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being tried, so after a break it names the missing view. With
    // filterIndicatorView and month present but today absent, id equals R.id.today when the break
    // runs.
    int id;
    missingId: {
      id = R.id.filterIndicatorView;
      FilterIndicatorView filterIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicatorView == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.today;
      ChangeFontTextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.weeksViewPager;
      ViewPager2 weeksViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weeksViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WeeksPickerViewBinding((ConstraintLayout) rootView, filterIndicatorView, month,
          today, weeksViewPager);
    }
    // getResourceName resolves the int back to a name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
