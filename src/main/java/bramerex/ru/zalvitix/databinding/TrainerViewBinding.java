/*
 * Wraps the trainer_view layout, a ConstraintLayout containing an avatar CornerImageView, an arrow
 * image and title and subtitle texts. Inflation always routes through bind, which resolves the
 * four children in sequence. bind builds the holder only when every child exists, and otherwise
 * reports the first one it could not find.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;

public final class TrainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView avatar;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private TrainerViewBinding(@NonNull ConstraintLayout rootView, @NonNull CornerImageView avatar,
      @NonNull ImageView imageArrow, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageArrow = imageArrow;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters during inflation. Attaching happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.trainer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerViewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the error code. At that point id is still
    // set to the child that failed, for example R.id.textSubtitle when avatar and imageArrow were
    // found but the subtitle was not.
    missingId: {
      id = R.id.avatar;
      final CornerImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      final ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      final TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Every child has been found by now. The cast still requires the given root to be a
      // ConstraintLayout.
      return new TrainerViewBinding((ConstraintLayout) rootView, avatar, imageArrow, textSubtitle,
          textTitle);
    }
    // The resource name of the failing id is added to the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
