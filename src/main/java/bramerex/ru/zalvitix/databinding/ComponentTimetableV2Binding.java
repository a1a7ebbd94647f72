/*
 * Abstract binding for the component_timetable_v2 layout. It holds final references to twelve
 * views and a bindable SurgutTimeTableLessonItem, and leaves setItem to a subclass. The static
 * inflate and bind methods all route through ViewDataBinding helpers with that layout id. Their
 * shorter overloads pass DataBindingUtil's default component.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem;

public abstract class ComponentTimetableV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final FrameLayout containerImg;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final ImageView lessonPlaceImageView;

  @NonNull
  public final ImageView payLessonImageView;

  @NonNull
  public final ImageView personImg;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final ImageView replaceImg;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  /**
   * Protected so a subclass's setItem can store the item; getItem returns it unchanged and it
   * stays null until something assigns it.
   */
  @Bindable
  protected SurgutTimeTableLessonItem mItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments are stored as-is, so a subclass must pass them in exactly this
   * order.
   */
  protected ComponentTimetableV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appointmentLessonImageView, ImageView colorLessonImageView,
      FrameLayout containerImg, TextView endTimeTextView, TextView lessonNameTextView,
      ImageView lessonPlaceImageView, ImageView payLessonImageView, ImageView personImg,
      TextView placeTextView, ImageView replaceImg, TextView startTimeTextView,
      TextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.containerImg = containerImg;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.payLessonImageView = payLessonImageView;
    this.personImg = personImg;
    this.placeTextView = placeTextView;
    this.replaceImg = replaceImg;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  /**
   * The base class only exposes the stored item through getItem. How setting it leads to rebinding
   * is decided by the implementing subclass.
   */
  public abstract void setItem(@Nullable SurgutTimeTableLessonItem item);

  @Nullable
  public SurgutTimeTableLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding that data binding associates with
    // R.layout.component_timetable_v2.
    return (ComponentTimetableV2Binding)inflateInternal(inflater, R.layout.component_timetable_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and no
    // parent layout params are applied.
    return (ComponentTimetableV2Binding)inflateInternal(inflater, R.layout.component_timetable_v2, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentTimetableV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTimetableV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated. That view is expected to be the root of a
    // component_timetable_v2 layout so the returned binding can be cast to this type.
    return (ComponentTimetableV2Binding)bind(bindingComponent, view, R.layout.component_timetable_v2);
  }
}
