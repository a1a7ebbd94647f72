/*
 * Holds the views of a news item layout: an ImageView, a LollipopFixedWebView, a ProgressBar and a
 * nested LinearLayout, under a LinearLayout root. inflate produces the root, and bind resolves the
 * four children by id in a fixed order. bind returns the holder only when every child is found.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.LollipopFixedWebView;

public final class VkNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  /**
   * Declared as the app's LollipopFixedWebView class, so the view with id contentVideo must be
   * that class or a subclass of it.
   */
  @NonNull
  public final LollipopFixedWebView contentVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout webViewLayout;

  private VkNewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentImage,
      @NonNull LollipopFixedWebView contentVideo, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentVideo = contentVideo;
    this.progressBar = progressBar;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the item root comes back detached with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens solely through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vk_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      // The generic lookup result is cast to LollipopFixedWebView on assignment, so a view of
      // another class under this id throws ClassCastException before the null check is reached.
      LollipopFixedWebView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      LinearLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new VkNewsItemBinding((LinearLayout) rootView, contentImage, contentVideo, progressBar,
          webViewLayout);
    }
    // If contentImage and contentVideo are found but progressBar is not, id holds
    // R.id.progressBar, webViewLayout is never looked up, and the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
