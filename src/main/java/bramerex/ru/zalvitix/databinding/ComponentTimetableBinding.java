/*
 * Holds direct references to the views of the component_timetable layout and the
 * OldTimeTableLessonItem they display, for a lesson row with start and end time, lesson name,
 * teacher and place texts plus appointment, colour, place and pay icons. Callers get an instance
 * from inflate, which builds the layout, or from bind, which wraps a view already built from it;
 * every variant hands the layout id to the data binding runtime and casts the result to this type.
 * The item is stored only through the abstract setItem, so the concrete subclass decides how the
 * views are refreshed.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.OldTimeTableLessonItem;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

/**
 * Abstract so that the concrete binding for this layout supplies setItem and the view updates;
 * this class only keeps the view references it is handed.
 */
public abstract class ComponentTimetableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final ChangeFontTextView endTimeTextView;

  @NonNull
  public final LinearLayout lessonDescriptionPlaceLayout;

  @NonNull
  public final ChangeFontTextView lessonNameTextView;

  @NonNull
  public final ImageView lessonPlaceImageView;

  @NonNull
  public final ImageView payLessonImageView;

  @NonNull
  public final ChangeFontTextView placeTextView;

  @NonNull
  public final ChangeFontTextView startTimeTextView;

  @NonNull
  public final ChangeFontTextView teacherTextView;

  /**
   * Stays null until setItem is called; getItem returns whatever value was last stored here.
   */
  @Bindable
  protected OldTimeTableLessonItem mItem;

  /**
   * The views arrive already located and are assigned once into final fields, so a binding stays
   * tied to the one layout instance it was created for.
   */
  protected ComponentTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appointmentLessonImageView, ImageView colorLessonImageView,
      ChangeFontTextView endTimeTextView, LinearLayout lessonDescriptionPlaceLayout,
      ChangeFontTextView lessonNameTextView, ImageView lessonPlaceImageView,
      ImageView payLessonImageView, ChangeFontTextView placeTextView,
      ChangeFontTextView startTimeTextView, ChangeFontTextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonDescriptionPlaceLayout = lessonDescriptionPlaceLayout;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.payLessonImageView = payLessonImageView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  public abstract void setItem(@Nullable OldTimeTableLessonItem item);

  @Nullable
  public OldTimeTableLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers that configure none still
    // reach the same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the new layout is added to root; a null root leaves it detached.
    return (ComponentTimetableBinding)inflateInternal(inflater, R.layout.component_timetable, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the caller must add the returned root view to a container itself.
    return (ComponentTimetableBinding)inflateInternal(inflater, R.layout.component_timetable, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTimetableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from component_timetable, since the layout id is what the
    // runtime matches against.
    return (ComponentTimetableBinding)bind(bindingComponent, view, R.layout.component_timetable);
  }
}
