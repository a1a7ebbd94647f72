/*
 * Wraps the more_header_register_view layout, rooted at a ConstraintLayout, exposing an avatar
 * frame, three image views and a user-name text view as public final fields. Views come either
 * from inflate, which builds the layout and may add it to a parent, or from bind on an existing
 * tree. bind looks up all five ids in order and builds the holder only when every one resolves, so
 * a caller never gets a partly filled binding.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MoreHeaderRegisterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatarArea;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAvatarPhoto;

  @NonNull
  public final ImageView ivLogoRegister;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private MoreHeaderRegisterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarArea, @NonNull ImageView imageView8,
      @NonNull ImageView ivAvatarPhoto, @NonNull ImageView ivLogoRegister,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flAvatarArea = flAvatarArea;
    this.imageView8 = imageView8;
    this.ivAvatarPhoto = ivAvatarPhoto;
    this.ivLogoRegister = ivLogoRegister;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHeaderRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When asked, addView below attaches the root
    // itself, and a null parent with attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.more_header_register_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHeaderRegisterViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. With
    // flAvatarArea and imageView8 found but ivAvatarPhoto missing, the message reports
    // ivAvatarPhoto, and ivLogoRegister and tvUserName are never checked.
    missingId: {
      id = R.id.flAvatarArea;
      FrameLayout flAvatarArea = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarArea == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivAvatarPhoto;
      ImageView ivAvatarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPhoto == null) {
        break missingId;
      }

      id = R.id.ivLogoRegister;
      ImageView ivLogoRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoRegister == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new MoreHeaderRegisterViewBinding((ConstraintLayout) rootView, flAvatarArea,
          imageView8, ivAvatarPhoto, ivLogoRegister, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
