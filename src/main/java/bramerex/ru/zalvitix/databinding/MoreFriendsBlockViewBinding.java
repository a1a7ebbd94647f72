/*
 * Binds the more_friends_block_view layout, a LinearLayout root, to a card container, two
 * TextViews for a count and a no-friends message, and a FiveImageView. Both inflate methods
 * inflate the layout and pass the root to bind. bind resolves the four ids in declared order and
 * either returns a binding holding all four or throws with the first missing id's resource name.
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
import bramerex.ru.zalvitix.ui.FiveImageView;

import bramerex.ru.zalvitix.R;

public final class MoreFriendsBlockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout friendsBlockCard;

  @NonNull
  public final TextView friendsCountText;

  @NonNull
  public final TextView noFriendsText;

  @NonNull
  public final FiveImageView fiveImageView;

  private MoreFriendsBlockViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout friendsBlockCard,
      @NonNull TextView friendsCountText,
      @NonNull TextView noFriendsText,
      @NonNull FiveImageView fiveImageView) {
    this.rootView = rootView;
    this.friendsBlockCard = friendsBlockCard;
    this.friendsCountText = friendsCountText;
    this.noFriendsText = noFriendsText;
    this.fiveImageView = fiveImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFriendsBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFriendsBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is a separate step below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.more_friends_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFriendsBlockViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is friendsBlockCard, friendsCountText, noFriendsText, fiveImageView. If
    // friendsCountText and fiveImageView are both absent, friendsCountText is reported, since it
    // is checked second and the break skips the rest.
    missingId: {
      id = R.id.friendsBlockCard;
      LinearLayout friendsBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (friendsBlockCard == null) {
        break missingId;
      }

      id = R.id.friendsCountText;
      TextView friendsCountText = ViewBindings.findChildViewById(rootView, id);
      if (friendsCountText == null) {
        break missingId;
      }

      id = R.id.noFriendsText;
      // Both text views are required here; which of them is shown is not decided in this class.
      TextView noFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (noFriendsText == null) {
        break missingId;
      }

      id = R.id.fiveImageView;
      // The lookup result is cast on assignment, so a view with this id that is not a
      // FiveImageView throws ClassCastException rather than yielding null.
      FiveImageView fiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (fiveImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MoreFriendsBlockViewBinding((LinearLayout) rootView, friendsBlockCard, friendsCountText, noFriendsText, fiveImageView);
    }
    // Reached only after a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
