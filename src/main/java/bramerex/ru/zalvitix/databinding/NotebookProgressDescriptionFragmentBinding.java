/*
 * Holds the views of the notebook progress description layout together with the
 * NoteDescriptionItem they display, as the abstract base of a data binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind, with the shorter overloads supplying DataBindingUtil's default component.
 * The concrete subclass receives the looked-up views in its constructor and implements setItem,
 * which stores the item that getItem later returns.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem;
import bramerex.ru.zalvitix.ui.ProfileView2;

/**
 * Callers work with this type, while the instance behind it is the subclass that pushes the item's
 * values into the view fields below.
 */
public abstract class NotebookProgressDescriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBottomSheetRectangle;

  @NonNull
  public final ProfileView2 trainer;

  @NonNull
  public final AppCompatTextView tvDateAndTime;

  @NonNull
  public final AppCompatTextView tvLessonDescription;

  @NonNull
  public final AppCompatTextView tvLessonName;

  @NonNull
  public final AppCompatTextView tvLessonRecommendation;

  @NonNull
  public final AppCompatTextView tvLessonTag;

  /**
   * Last item given to setItem, and null until then; getItem returns this same reference.
   */
  @Bindable
  protected NoteDescriptionItem mItem;

  protected NotebookProgressDescriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivBottomSheetRectangle, ProfileView2 trainer,
      AppCompatTextView tvDateAndTime, AppCompatTextView tvLessonDescription,
      AppCompatTextView tvLessonName, AppCompatTextView tvLessonRecommendation,
      AppCompatTextView tvLessonTag) {
    // The local field count goes to ViewDataBinding; each view field below is assigned once here
    // and, being final, never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomSheetRectangle = ivBottomSheetRectangle;
    this.trainer = trainer;
    this.tvDateAndTime = tvDateAndTime;
    this.tvLessonDescription = tvLessonDescription;
    this.tvLessonName = tvLessonName;
    this.tvLessonRecommendation = tvLessonRecommendation;
    this.tvLessonTag = tvLessonTag;
  }

  public abstract void setItem(@Nullable NoteDescriptionItem item);

  @Nullable
  public NoteDescriptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static NotebookProgressDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotebookProgressDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // view.
    return ViewDataBinding.<NotebookProgressDescriptionFragmentBinding>inflateInternal(inflater, R.layout.notebook_progress_description_fragment, null, false, component);
  }

  @NonNull
  public static NotebookProgressDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotebookProgressDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<NotebookProgressDescriptionFragmentBinding>inflateInternal(inflater, R.layout.notebook_progress_description_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookProgressDescriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotebookProgressDescriptionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, and the result is cast to this type.
    return (NotebookProgressDescriptionFragmentBinding)bind(component, view, R.layout.notebook_progress_description_fragment);
  }
}
