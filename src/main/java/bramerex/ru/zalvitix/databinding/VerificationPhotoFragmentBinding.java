/*
 * Binds the photo verification layout to typed fields for its proceed button, an image and a text
 * label. inflate delegates to bind, which looks up the three required children in order. bind
 * throws a NullPointerException naming the first absent child, so a returned holder always has all
 * three.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class VerificationPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultButton btnProceed;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final TextView tvAddPhoto;

  /**
   * Private so the only way to obtain an instance is through bind, which has already checked each
   * view for null.
   */
  private VerificationPhotoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultButton btnProceed, @NonNull ImageView ivAddPhoto,
      @NonNull TextView tvAddPhoto) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivAddPhoto = ivAddPhoto;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens solely through the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.verification_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPhotoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnProceed;
      DefaultButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivAddPhoto;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException even though every child was found.
      return new VerificationPhotoFragmentBinding((LinearLayout) rootView, btnProceed, ivAddPhoto,
          tvAddPhoto);
    }
    // If ivAddPhoto is the first lookup to return null, id holds R.id.ivAddPhoto and that
    // resource's name goes into the message; tvAddPhoto is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
