/*
 * Binds the views of the timetable_filter_fragment layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind, which finds each of the eleven required child views by id and builds the binding. bind can
 * also be called directly on an already inflated view. Every field is set once in the private
 * constructor, so a binding exists only when all eleven views were found.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class TimetableFilterFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton allDayParts;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final SegmentedGroup dayPart;

  @NonNull
  public final RadioButton evening;

  @NonNull
  public final SegmentedGroup feeFree;

  @NonNull
  public final RadioButton free;

  @NonNull
  public final RadioButton morning;

  @NonNull
  public final RadioButton paid;

  @NonNull
  public final DefaultButton rightTextButton;

  @NonNull
  public final RecyclerView tabsRecyclerView;

  private TimetableFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton all, @NonNull RadioButton allDayParts, @NonNull RadioButton day,
      @NonNull SegmentedGroup dayPart, @NonNull RadioButton evening,
      @NonNull SegmentedGroup feeFree, @NonNull RadioButton free, @NonNull RadioButton morning,
      @NonNull RadioButton paid, @NonNull DefaultButton rightTextButton,
      @NonNull RecyclerView tabsRecyclerView) {
    this.rootView = rootView;
    this.all = all;
    this.allDayParts = allDayParts;
    this.day = day;
    this.dayPart = dayPart;
    this.evening = evening;
    this.feeFree = feeFree;
    this.free = free;
    this.morning = morning;
    this.paid = paid;
    this.rightTextButton = rightTextButton;
    this.tabsRecyclerView = tabsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is always
    // left to the addView below, so the inflater returns the layout root rather than the parent.
    // If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.timetable_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFilterFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id of the view that was not found.
    int id;
    // Lookups run in field order and the first null breaks out, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.all;
      // findChildViewById searches the views inside rootView and returns null when none carries
      // the id.
      final RadioButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allDayParts;
      final RadioButton allDayParts = ViewBindings.findChildViewById(rootView, id);
      if (allDayParts == null) {
        break missingId;
      }

      id = R.id.day;
      final RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayPart;
      final SegmentedGroup dayPart = ViewBindings.findChildViewById(rootView, id);
      if (dayPart == null) {
        break missingId;
      }

      id = R.id.evening;
      final RadioButton evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.feeFree;
      final SegmentedGroup feeFree = ViewBindings.findChildViewById(rootView, id);
      if (feeFree == null) {
        break missingId;
      }

      id = R.id.free;
      final RadioButton free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.morning;
      final RadioButton morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.paid;
      final RadioButton paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.rightTextButton;
      final DefaultButton rightTextButton = ViewBindings.findChildViewById(rootView, id);
      if (rightTextButton == null) {
        break missingId;
      }

      id = R.id.tabsRecyclerView;
      final RecyclerView tabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with a ClassCastException.
      return new TimetableFilterFragmentBinding((ConstraintLayout) rootView, all, allDayParts, day,
          dayPart, evening, feeFree, free, morning, paid, rightTextButton, tabsRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing tab list
    // is reported by the name of R.id.tabsRecyclerView rather than by an integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
