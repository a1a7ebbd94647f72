/*
 * Abstract binding for component_kmm_lesson_item. It exposes a color ImageView and three TextViews
 * for lesson name, time and place, plus a ClientLesson variable held in mItem. Subclasses supply
 * setItem, which is the only writer of that variable through this API. getItem returns the stored
 * value, which is null until it is set. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and take the default binding component from DataBindingUtil.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;

public abstract class ComponentKmmLessonItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView colorLessonImageView;

  @NonNull
  public final android.widget.TextView lessonName;

  @NonNull
  public final android.widget.TextView lessonTime;

  @NonNull
  public final android.widget.TextView lessonPlace;

  @Bindable
  protected com.zalvitix.kmm.data.client_lessons.entity.ClientLesson mItem;

  /**
   * The three TextViews share a type, so a subclass that passes them in the wrong order still
   * compiles and binds text to the wrong view.
   */
  protected ComponentKmmLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView colorLessonImageView,
      android.widget.TextView lessonName,
      android.widget.TextView lessonTime,
      android.widget.TextView lessonPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLessonImageView = colorLessonImageView;
    this.lessonName = lessonName;
    this.lessonTime = lessonTime;
    this.lessonPlace = lessonPlace;
  }

  public abstract void setItem(@Nullable com.zalvitix.kmm.data.client_lessons.entity.ClientLesson item);

  @Nullable
  public com.zalvitix.kmm.data.client_lessons.entity.ClientLesson getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ComponentKmmLessonItemBinding>inflateInternal(inflater, R.layout.component_kmm_lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentKmmLessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentKmmLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from component_kmm_lesson_item.
    return (ComponentKmmLessonItemBinding)bind(component, view, R.layout.component_kmm_lesson_item);
  }
}
