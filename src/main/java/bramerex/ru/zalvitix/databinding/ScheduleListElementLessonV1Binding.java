/*
 * Binds the schedule_list_element_lesson_v1 layout, a LinearLayout row with ten required children:
 * four ImageViews, five TextViews and a nested LinearLayout. inflate builds the tree and hands it
 * to bind. bind looks up each child in a fixed order, keeps the id of the current lookup in one
 * local, and leaves the labeled block at the first missing child so the exception names exactly
 * that resource. Only when all ten are found is the holder constructed, so callers can use every
 * field without null checks.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ScheduleListElementLessonV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final TextView endTimeTextView;

  /**
   * Nested container looked up like any other child; it is distinct from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout lessonDescriptionPlaceLayout;

  @NonNull
  public final ImageView lessonPlaceImageView;

  @NonNull
  public final ImageView payLessonImageView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView teacherTextView;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters follow the same order as the lookups in bind, which passes the found views straight
   * through in that order.
   */
  private ScheduleListElementLessonV1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView appointmentLessonImageView, @NonNull ImageView colorLessonImageView,
      @NonNull TextView endTimeTextView, @NonNull LinearLayout lessonDescriptionPlaceLayout,
      @NonNull ImageView lessonPlaceImageView, @NonNull ImageView payLessonImageView,
      @NonNull TextView placeTextView, @NonNull TextView teacherTextView,
      @NonNull TextView tvLessonName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonDescriptionPlaceLayout = lessonDescriptionPlaceLayout;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.payLessonImageView = payLessonImageView;
    this.placeTextView = placeTextView;
    this.teacherTextView = teacherTextView;
    this.tvLessonName = tvLessonName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListElementLessonV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListElementLessonV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to compute layout parameters; attachment happens in the
    // explicit addView, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.schedule_list_element_lesson_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListElementLessonV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appointmentLessonImageView;
      ImageView appointmentLessonImageView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLessonImageView == null) {
        break missingId;
      }

      id = R.id.colorLessonImageView;
      ImageView colorLessonImageView = ViewBindings.findChildViewById(rootView, id);
      if (colorLessonImageView == null) {
        break missingId;
      }

      id = R.id.end_time_text_view;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionPlaceLayout;
      LinearLayout lessonDescriptionPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionPlaceLayout == null) {
        break missingId;
      }

      id = R.id.lessonPlaceImageView;
      ImageView lessonPlaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlaceImageView == null) {
        break missingId;
      }

      id = R.id.payLessonImageView;
      ImageView payLessonImageView = ViewBindings.findChildViewById(rootView, id);
      if (payLessonImageView == null) {
        break missingId;
      }

      id = R.id.place_text_view;
      TextView placeTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTextView == null) {
        break missingId;
      }

      id = R.id.teacherTextView;
      TextView teacherTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTextView == null) {
        break missingId;
      }

      // Example: a layout lacking tv_lesson_name passes the eight lookups above, breaks here with
      // id equal to R.id.tv_lesson_name, and the thrown message names that resource while
      // tv_start_time is never checked.
      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException before the holder exists.
      return new ScheduleListElementLessonV1Binding((LinearLayout) rootView,
          appointmentLessonImageView, colorLessonImageView, endTimeTextView,
          lessonDescriptionPlaceLayout, lessonPlaceImageView, payLessonImageView, placeTextView,
          teacherTextView, tvLessonName, tvStartTime);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
