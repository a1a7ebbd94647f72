/*
 * View binding for the any_screen layout: a FrameLayout root holding a scroll view, a container
 * for blocks, a submit button and a progress bar. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then binds. bind looks up the four views in a
 * fixed order and throws at the first one missing, naming its resource.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class AnyScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout blocksContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressBar loadingProgress;

  private AnyScreenBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout blocksContainer,
      @NonNull Button submitButton,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.blocksContainer = blocksContainer;
    this.submitButton = submitButton;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params. With attachToParent
    // true, the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.any_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnyScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each break missingId skips the constructor call and lands on the throw after the block.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.blocksContainer;
      LinearLayout blocksContainer = ViewBindings.findChildViewById(rootView, id);
      if (blocksContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root throws ClassCastException.
      return new AnyScreenBinding((FrameLayout) rootView, scrollView, blocksContainer, submitButton, loadingProgress);
    }
    // For example, when blocksContainer is absent, id is R.id.blocksContainer and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
