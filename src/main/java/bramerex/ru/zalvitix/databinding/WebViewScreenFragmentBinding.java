/*
 * Wraps the web_view_screen_fragment layout, whose LinearLayout root must hold a WebView with the
 * id singleWebView. The inflate overloads load the layout and pass its root to bind, which either
 * returns a binding or throws with the name of the missing id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class WebViewScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView singleWebView;

  private WebViewScreenFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView singleWebView) {
    this.rootView = rootView;
    this.singleWebView = singleWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens on the next line rather than inside the inflater, so setting
    // attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.web_view_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewScreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.singleWebView;
      WebView singleWebView = ViewBindings.findChildViewById(rootView, id);
      if (singleWebView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new WebViewScreenFragmentBinding((LinearLayout) rootView, singleWebView);
    }
    // Reached only when the WebView lookup fails, with id still set to R.id.singleWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
