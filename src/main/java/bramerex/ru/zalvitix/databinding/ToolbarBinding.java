/*
 * Binds the toolbar layout, a FrameLayout root holding back and close images, a right-side
 * LinearLayout, a title, a Toolbar and a TrainerView, and exposes them as final fields. The
 * inflate overloads hand the inflated tree to bind, which resolves all six children before calling
 * the private constructor. Any absent child stops construction with an exception that names its
 * resource.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.TrainerView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TrainerView trainerView;

  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout llRight, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TrainerView trainerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.llRight = llRight;
    this.title = title;
    this.toolbar = toolbar;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters while
    // attachment stays under the caller's flag. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: backImage, closeImage, llRight, title, toolbar, trainerView. If
    // title is missing, id equals R.id.title when the block is left, and the three later lookups
    // never run.
    missingId: {
      id = R.id.backImage;
      final ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      final ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llRight;
      final LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainerView;
      final TrainerView trainerView = ViewBindings.findChildViewById(rootView, id);
      if (trainerView == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned non-null views. A root that is
      // not a FrameLayout fails the cast here.
      return new ToolbarBinding((FrameLayout) rootView, backImage, closeImage, llRight, title,
          toolbar, trainerView);
    }
    // Turns the failing id into its full resource name so the thrown message identifies the view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
