/*
 * Declares the typed view holder for the scheduled group lesson row: ten non-null view references
 * plus one bindable GroupLessonItem. The static inflate overloads create
 * R.layout.component_scheduled_group_lesson either under a parent or detached, and bind wraps a
 * view that already exists; each path ends in a ViewDataBinding helper keyed by that layout.
 * Callers then hand the row an item through setItem, which the subclass implements, and read it
 * back with getItem.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem;

public abstract class ComponentScheduledGroupLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final LinearLayout lessonDescriptionPlaceLayout;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final ImageView lessonPlaceImageView;

  @NonNull
  public final ImageView payLessonImageView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  /**
   * Holds the last item passed to setItem; getItem returns it unchanged, so it is null until an
   * item is set.
   */
  @Bindable
  protected GroupLessonItem mItem;

  /**
   * Receives each view already located by the subclass; because several parameters share a type,
   * swapping two of them would still compile, so the subclass must keep exactly this order.
   */
  protected ComponentScheduledGroupLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appointmentLessonImageView, ImageView colorLessonImageView,
      TextView endTimeTextView, LinearLayout lessonDescriptionPlaceLayout,
      TextView lessonNameTextView, ImageView lessonPlaceImageView, ImageView payLessonImageView,
      TextView placeTextView, TextView startTimeTextView, TextView teacherTextView) {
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

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and schedules the five text
   * views to be refilled from it.
   */
  public abstract void setItem(@Nullable GroupLessonItem item);

  @Nullable
  public GroupLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call when no custom component
    // is set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ComponentScheduledGroupLessonBinding>inflateInternal(inflater, R.layout.component_scheduled_group_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and takes no layout parameters from one.
    return ViewDataBinding.<ComponentScheduledGroupLessonBinding>inflateInternal(inflater, R.layout.component_scheduled_group_lesson, null, false, component);
  }

  public static ComponentScheduledGroupLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentScheduledGroupLessonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to come from this same layout; the result is cast to this binding type.
    return (ComponentScheduledGroupLessonBinding)bind(component, view, R.layout.component_scheduled_group_lesson);
  }
}
