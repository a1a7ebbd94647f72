/*
 * View binding for the closing-text block. inflate creates the view tree from
 * R.layout.closing_text_block, and bind finds the closingText TextView in the root. bind throws
 * NullPointerException naming the id when that view is absent.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ClosingTextBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closingText;

  private ClosingTextBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closingText) {
    this.rootView = rootView;
    this.closingText = closingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosingTextBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosingTextBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below. If attachToParent is true with a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.closing_text_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosingTextBlockBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path.
    missingId: {
      id = R.id.closingText;
      TextView closingText = ViewBindings.findChildViewById(rootView, id);
      if (closingText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, or it throws ClassCastException.
      return new ClosingTextBlockBinding((LinearLayout) rootView, closingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
