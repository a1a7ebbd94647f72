/*
 * Wraps a layout with a LinearLayout root and one Button, bVKFooter. Both inflate overloads go
 * through bind. bind requires the button to exist and otherwise throws a NullPointerException with
 * its resource name.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class VkNewsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bVKFooter;

  private VkNewsFooterBinding(@NonNull LinearLayout rootView, @NonNull Button bVKFooter) {
    this.rootView = rootView;
    this.bVKFooter = bVKFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the footer is returned detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vk_news_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkNewsFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bVKFooter;
      Button bVKFooter = ViewBindings.findChildViewById(rootView, id);
      if (bVKFooter == null) {
        break missingId;
      }

      // Reached only after the button is found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new VkNewsFooterBinding((LinearLayout) rootView, bVKFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
