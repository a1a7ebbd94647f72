/*
 * Declares the data-binding holder for a training list item: five typed view references plus a
 * bindable lesson variable that a concrete subclass pushes into the views. Every static inflate
 * and bind overload funnels into ViewDataBinding. The short forms supply the default binding
 * component, and the deprecated forms take an explicit one. Callers set a lesson with setLesson
 * and read it back with getLesson.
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

import com.zalvitix.kmm.data.trainings.TrainingData;

import bramerex.ru.zalvitix.R;

/**
 * Abstract because the code that applies mLesson to the views lives in a subclass. The suppression
 * covers the non-deprecated overloads here, which call the deprecated ones.
 */
@SuppressWarnings("deprecation")
public abstract class TrainingsBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final View lineColor;

  @NonNull
  public final ImageView trainerAvatar;

  @NonNull
  public final TextView trainerName;

  @NonNull
  public final TextView trainingDetails;

  @NonNull
  public final TextView trainingName;

  @Bindable
  protected TrainingData mLesson;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * zero.
   */
  protected TrainingsBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineColor, ImageView trainerAvatar, TextView trainerName, TextView trainingDetails,
      TextView trainingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineColor = lineColor;
    this.trainerAvatar = trainerAvatar;
    this.trainerName = trainerName;
    this.trainingDetails = trainingDetails;
    this.trainingName = trainingName;
  }

  /**
   * The subclass stores the lesson, marks it dirty and requests a rebind. Null is accepted and
   * leaves the item name text empty.
   */
  public abstract void setLesson(@Nullable TrainingData lesson);

  @Nullable
  public TrainingData getLesson() {
    return mLesson;
  }

  @NonNull
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trainings_block_item and returns the binding the base class creates for that
    // layout, typed through the generic parameter.
    return ViewDataBinding.<TrainingsBlockItemBinding>inflateInternal(inflater, R.layout.trainings_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainingsBlockItemBinding>inflateInternal(inflater, R.layout.trainings_block_item, null, false, component);
  }

  @NonNull
  public static TrainingsBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingsBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and narrows the returned
    // ViewDataBinding to this type.
    return (TrainingsBlockItemBinding)bind(component, view, R.layout.trainings_block_item);
  }
}
