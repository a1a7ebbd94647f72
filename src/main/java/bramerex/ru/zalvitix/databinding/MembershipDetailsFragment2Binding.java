/*
 * Binds the membership details layout, which holds two RecyclerViews, a TextView and a separator
 * view. inflate creates the layout and may add it to a parent; bind then resolves each view by ID
 * in order and stops at the first absent one with a NullPointerException that names it. The root
 * is cast to ConstraintLayout, so the layout's top element must be one.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MembershipDetailsFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClubCards;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RecyclerView tvServices;

  /**
   * Looked up only as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  private MembershipDetailsFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClubCards, @NonNull TextView textView3,
      @NonNull RecyclerView tvServices, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.rvClubCards = rvClubCards;
    this.textView3 = textView3;
    this.tvServices = tvServices;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDetailsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDetailsFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while leaving
    // the adding to the code below.
    View root = inflater.inflate(R.layout.membership_details_fragment2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDetailsFragment2Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the child that could not
    // be found.
    int id;
    missingId: {
      // Order matters for reporting: if both lists are missing, only rvClubCards is named in the
      // exception.
      id = R.id.rvClubCards;
      RecyclerView rvClubCards = ViewBindings.findChildViewById(rootView, id);
      if (rvClubCards == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvServices;
      RecyclerView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // All four children were found; the cast then requires a ConstraintLayout root.
      return new MembershipDetailsFragment2Binding((ConstraintLayout) rootView, rvClubCards,
          textView3, tvServices, vSeparator);
    }
    // Turns the stored numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
