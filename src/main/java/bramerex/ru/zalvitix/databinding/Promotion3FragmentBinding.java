/*
 * Binds the promotion3_fragment layout, whose LinearLayout root holds a RecyclerView. inflate
 * builds the tree and forwards it to bind; bind returns an instance only when the RecyclerView is
 * found and otherwise throws with that id's resource name.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class Promotion3FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  private Promotion3FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView promotionsRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.promotionsRecyclerView = promotionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Promotion3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Promotion3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sets up the root's layout params; addView then
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Promotion3FragmentBinding bind(@NonNull View rootView) {
    // container is the root itself rather than a looked-up child, so container and getRoot()
    // return the same LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Only one child is required, so the missingId break can only report promotionsRecyclerView.
    missingId: {
      id = R.id.promotionsRecyclerView;
      RecyclerView promotionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsRecyclerView == null) {
        break missingId;
      }

      return new Promotion3FragmentBinding((LinearLayout) rootView, container,
          promotionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
