/*
 * Holds typed references to the views of the passport verification layout: a proceed button, an
 * address field, two photo frames, two images and two text views. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves each required
 * child by id in a fixed order and builds the holder only when all of them are found. A missing
 * child stops construction with a NullPointerException naming that id, so a returned holder never
 * carries a null view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultTextView;

public final class VerificationPassportFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given to that class, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultTextView btnProceed;

  @NonNull
  public final AppCompatEditText etPassportAddress;

  @NonNull
  public final FrameLayout flPassportPhotoArea;

  @NonNull
  public final FrameLayout flPassportPhotoAreaPlaceholder;

  @NonNull
  public final ImageView ivPassportPhoto;

  @NonNull
  public final ImageView ivVerificationArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVerificationStatus;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private VerificationPassportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultTextView btnProceed, @NonNull AppCompatEditText etPassportAddress,
      @NonNull FrameLayout flPassportPhotoArea, @NonNull FrameLayout flPassportPhotoAreaPlaceholder,
      @NonNull ImageView ivPassportPhoto, @NonNull ImageView ivVerificationArrow,
      @NonNull TextView tvDescription, @NonNull TextView tvVerificationStatus) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etPassportAddress = etPassportAddress;
    this.flPassportPhotoArea = flPassportPhotoArea;
    this.flPassportPhotoAreaPlaceholder = flPassportPhotoAreaPlaceholder;
    this.ivPassportPhoto = ivPassportPhoto;
    this.ivVerificationArrow = ivVerificationArrow;
    this.tvDescription = tvDescription;
    this.tvVerificationStatus = tvVerificationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it never attaches on its own; the parent only
    // supplies layout params, and attaching is done by the addView below when requested.
    View root = inflater.inflate(R.layout.verification_passport_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPassportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.btnProceed;
      DefaultTextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etPassportAddress;
      AppCompatEditText etPassportAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPassportAddress == null) {
        break missingId;
      }

      id = R.id.flPassportPhotoArea;
      FrameLayout flPassportPhotoArea = ViewBindings.findChildViewById(rootView, id);
      if (flPassportPhotoArea == null) {
        break missingId;
      }

      id = R.id.flPassportPhotoAreaPlaceholder;
      FrameLayout flPassportPhotoAreaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flPassportPhotoAreaPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPassportPhoto;
      ImageView ivPassportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportPhoto == null) {
        break missingId;
      }

      id = R.id.ivVerificationArrow;
      ImageView ivVerificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationArrow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvVerificationStatus;
      TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; if the root is not a LinearLayout this cast
      // throws ClassCastException.
      return new VerificationPassportFragmentBinding((LinearLayout) rootView, btnProceed,
          etPassportAddress, flPassportPhotoArea, flPassportPhotoAreaPlaceholder, ivPassportPhoto,
          ivVerificationArrow, tvDescription, tvVerificationStatus);
    }
    // Only the first missing view in lookup order is reported: if btnProceed is found but
    // etPassportAddress is not, id still equals R.id.etPassportAddress, and the message ends with
    // its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
