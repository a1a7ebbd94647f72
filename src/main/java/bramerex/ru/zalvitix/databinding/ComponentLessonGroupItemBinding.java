/*
 * Abstract data-binding class for a group lesson row. It holds the row's color image, lesson name,
 * start and end time, place and teacher views, and the GroupLessonItem last handed to setItem.
 * Static factories inflate the component_lesson_group_item layout or wrap an existing view of it.
 * The overloads without a component argument pass DataBindingUtil's default component to those
 * that take one. A concrete subclass implements setItem and fills the views from the item.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem;

public abstract class ComponentLessonGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  /**
   * Returned by getItem; it is null until setItem stores an item, and again after null is passed.
   */
  @Bindable
  protected GroupLessonItem mItem;

  protected ComponentLessonGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorLessonImageView,
      TextView endTimeTextView,
      TextView lessonNameTextView,
      TextView placeTextView,
      TextView startTimeTextView,
      TextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  /**
   * Implementations keep the item and request a rebind, so the six views change only once that
   * rebind runs.
   */
  public abstract void setItem(@Nullable GroupLessonItem item);

  @Nullable
  public GroupLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentLessonGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root. With false, root, possibly null, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentLessonGroupItemBinding>inflateInternal(inflater, R.layout.component_lesson_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLessonGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and the caller attaches it where needed.
    return ViewDataBinding.<ComponentLessonGroupItemBinding>inflateInternal(inflater, R.layout.component_lesson_group_item, null, false, component);
  }

  @NonNull
  public static ComponentLessonGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLessonGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from component_lesson_group_item for the cast to this type to hold.
    return (ComponentLessonGroupItemBinding)bind(component, view, R.layout.component_lesson_group_item);
  }
}
