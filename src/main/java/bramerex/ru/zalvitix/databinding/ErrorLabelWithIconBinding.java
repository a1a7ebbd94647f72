/*
 * Wraps the error_label_with_icon layout, which holds an error image, an error text and an error
 * title text under a LinearLayout root. inflate optionally adds the root to a parent, then calls
 * bind. bind resolves the three children by id in order and returns them together, or throws
 * naming the first one missing.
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

public final class ErrorLabelWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorTitle;

  private ErrorLabelWithIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageError, @NonNull TextView textError, @NonNull TextView textErrorTitle) {
    this.rootView = rootView;
    this.imageError = imageError;
    this.textError = textError;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLabelWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLabelWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only contributes layout params. Attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.error_label_with_icon, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLabelWithIconBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out with id set to the absent view, skipping the return.
    missingId: {
      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ErrorLabelWithIconBinding((LinearLayout) rootView, imageError, textError, textErrorTitle);
    }
    // For example, if imageError and textError are found but textErrorTitle is not, id holds
    // R.id.textErrorTitle and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
