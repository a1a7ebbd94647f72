/*
 * Binds the relative button layout: a background view, a text label and a progress bar under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which resolves the three
 * children by id and either returns a fully populated binding or throws naming the first missing
 * view.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bramerex.ru.zalvitix.R;

public final class RelativeButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so only View-level calls are available on it without a cast.
   */
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ProgressBar progressBar;

  private RelativeButtonBinding(@NonNull RelativeLayout rootView, @NonNull View buttonBackground, @NonNull TextView buttonText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root is always returned, and adds it below only when
    // asked; true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.relative_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run as buttonBackground, buttonText, progressBar; the first null among them decides
    // the reported id.
    missingId: {
      id = R.id.buttonBackground;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RelativeButtonBinding((RelativeLayout) rootView, buttonBackground, buttonText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
