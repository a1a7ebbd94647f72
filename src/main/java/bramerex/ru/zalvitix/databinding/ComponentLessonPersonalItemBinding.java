/*
 * Abstract binding for component_lesson_personal_item. It exposes eleven views of a personal
 * lesson row, five ImageViews and six TextViews, plus a PersonalLessonItem variable in mItem. A
 * subclass implements setItem, and getItem returns what was last stored, or null before any call.
 * The static inflate methods, with or without a parent, and the bind methods resolve the layout
 * through ViewDataBinding. They use DataBindingUtil's default component unless one is given.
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
import bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem;

public abstract class ComponentLessonPersonalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final ImageView lessonPlaceImageView;

  @NonNull
  public final ImageView lessonType;

  @NonNull
  public final ImageView payLessonImageView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  @NonNull
  public final TextView tvDuration;

  @Bindable
  protected PersonalLessonItem mItem;

  /**
   * The constructor only stores the views, and the parameter order must match the order the
   * subclass passes them. Several parameters share a type, five ImageViews and six TextViews, so a
   * swapped argument would compile and bind the wrong view.
   */
  protected ComponentLessonPersonalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appointmentLessonImageView,
      ImageView colorLessonImageView,
      TextView endTimeTextView,
      TextView lessonNameTextView,
      ImageView lessonPlaceImageView,
      ImageView lessonType,
      ImageView payLessonImageView,
      TextView placeTextView,
      TextView startTimeTextView,
      TextView teacherTextView,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.lessonType = lessonType;
    this.payLessonImageView = payLessonImageView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
    this.tvDuration = tvDuration;
  }

  public abstract void setItem(@Nullable PersonalLessonItem item);

  @Nullable
  public PersonalLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ComponentLessonPersonalItemBinding>inflateInternal(inflater, R.layout.component_lesson_personal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout attributes are not resolved. A caller that adds the
    // view to a container later supplies its own params.
    return ViewDataBinding.<ComponentLessonPersonalItemBinding>inflateInternal(inflater, R.layout.component_lesson_personal_item, null, false, component);
  }

  @NonNull
  public static ComponentLessonPersonalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLessonPersonalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from component_lesson_personal_item.
    return (ComponentLessonPersonalItemBinding)bind(component, view, R.layout.component_lesson_personal_item);
  }
}
