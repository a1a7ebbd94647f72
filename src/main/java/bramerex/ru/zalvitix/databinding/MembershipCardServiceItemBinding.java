/*
 * Binds the membership card service row. inflate creates the row and may add it to a parent, then
 * bind finds the arrow, count and service name views by ID, throwing with the missing view's
 * resource name if one is absent. The root is cast to ConstraintLayout, so the layout must use one
 * at the top.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MembershipCardServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvServiceName;

  private MembershipCardServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowEnd, @NonNull TextView tvCount, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivArrowEnd = ivArrowEnd;
    this.tvCount = tvCount;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; the view is added by hand below, so whether
    // it is attached stays under the caller's control.
    View root = inflater.inflate(R.layout.membership_card_service_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipCardServiceItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the block can name whichever of the
    // three views was missing.
    int id;
    missingId: {
      id = R.id.ivArrowEnd;
      ImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Cast succeeds only when the layout's root element is a ConstraintLayout.
      return new MembershipCardServiceItemBinding((ConstraintLayout) rootView, ivArrowEnd, tvCount,
          tvServiceName);
    }
    // Reached only via break, that is, when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
