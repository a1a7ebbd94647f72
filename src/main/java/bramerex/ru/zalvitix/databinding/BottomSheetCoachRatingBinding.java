/*
 * Declares the data-binding holder for the bottom_sheet_coach_rating layout, with fields for its
 * commit button, container, image view, rating bar and rating text, plus a bindable presenter
 * slot. Every static factory funnels into the ViewDataBinding base: the inflate overloads call
 * inflateInternal, the bind overloads call the base bind with this layout's id. The one-argument
 * and no-component forms substitute DataBindingUtil's default component. setPresenter is left to
 * subclasses, while getPresenter only returns mPresenter, so it reflects whatever a subclass
 * stores there.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter;

public abstract class BottomSheetCoachRatingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCommitRatingCoach;

  @NonNull
  public final ConstraintLayout clRatingSheet;

  @NonNull
  public final ShapeableImageView ivBottomSheetRectangle;

  @NonNull
  public final AppCompatRatingBar ratingBarCoach;

  @NonNull
  public final MaterialTextView tvRatingCoach;

  @Bindable
  protected CoachRatingBottomSheetPresenter mPresenter;

  protected BottomSheetCoachRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCommitRatingCoach, ConstraintLayout clRatingSheet,
      ShapeableImageView ivBottomSheetRectangle, AppCompatRatingBar ratingBarCoach,
      MaterialTextView tvRatingCoach) {
    // The base class receives the component, root view and observable-field count; the child views
    // arrive already resolved, so the constructor does no lookups of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommitRatingCoach = btnCommitRatingCoach;
    this.clRatingSheet = clRatingSheet;
    this.ivBottomSheetRectangle = ivBottomSheetRectangle;
    this.ratingBarCoach = ratingBarCoach;
    this.tvRatingCoach = tvRatingCoach;
  }

  public abstract void setPresenter(@Nullable CoachRatingBottomSheetPresenter presenter);

  @Nullable
  public CoachRatingBottomSheetPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ordinary callers need not supply a component; the default one is passed to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed here, unlike the bind
    // path below.
    return ViewDataBinding.<BottomSheetCoachRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_coach_rating, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller gets detached
    // views.
    return ViewDataBinding.<BottomSheetCoachRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_coach_rating, null, false, component);
  }

  @NonNull
  public static BottomSheetCoachRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoachRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast; this relies on the base returning the binding registered for
    // bottom_sheet_coach_rating.
    return (BottomSheetCoachRatingBinding)bind(component, view, R.layout.bottom_sheet_coach_rating);
  }
}
