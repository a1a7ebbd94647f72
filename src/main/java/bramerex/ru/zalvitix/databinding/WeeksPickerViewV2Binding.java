/*
 * Binds the views of the weeks_picker_view_v2 layout: the inflate overloads build the view tree
 * and pass its root to bind, which looks up the gym and month text views, the inner topLayout and
 * the weeksViewPager by ID. bind returns a binding holding these four views and the root
 * ConstraintLayout. If a child is absent, it throws a NullPointerException naming the first one it
 * failed to find.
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

public final class WeeksPickerViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gym;

  @NonNull
  public final TextView month;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager2 weeksViewPager;

  private WeeksPickerViewV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView gym,
      @NonNull TextView month, @NonNull ConstraintLayout topLayout,
      @NonNull ViewPager2 weeksViewPager) {
    this.rootView = rootView;
    this.gym = gym;
    this.month = month;
    this.topLayout = topLayout;
    this.weeksViewPager = weeksViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksPickerViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes of the XML root are not turned into layout
    // params, so the caller must size the view when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksPickerViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root matching layout params without attaching it, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.weeks_picker_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksPickerViewV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, gym, month, topLayout, weeksViewPager, and the first null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.gym;
      TextView gym = ViewBindings.findChildViewById(rootView, id);
      if (gym == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.weeksViewPager;
      ViewPager2 weeksViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weeksViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WeeksPickerViewV2Binding((ConstraintLayout) rootView, gym, month, topLayout,
          weeksViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its resource name so the message identifies the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
