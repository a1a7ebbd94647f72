/*
 * Binds a club login block, made of a card container, a club logo image and a button, under a
 * ConstraintLayout root. Both inflate overloads produce the view tree and call bind, which finds
 * the three views in order and either returns an immutable holder of them or throws a
 * NullPointerException naming the first missing id. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ClubLoginBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loginCard;

  @NonNull
  public final ImageView loginClubLogo;

  @NonNull
  public final Button loginCardButton;

  private ClubLoginBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loginCard,
      @NonNull ImageView loginClubLogo,
      @NonNull Button loginCardButton) {
    this.rootView = rootView;
    this.loginCard = loginCard;
    this.loginClubLogo = loginClubLogo;
    this.loginCardButton = loginCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubLoginBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubLoginBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout parameters while leaving
    // attachment to the branch below.
    View root = inflater.inflate(R.layout.club_login_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubLoginBlockLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups go loginCard, loginClubLogo, then loginCardButton. If loginClubLogo and
      // loginCardButton are both absent, only loginClubLogo is reported, since the block is left
      // at the first miss.
      id = R.id.loginCard;
      LinearLayout loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.loginClubLogo;
      ImageView loginClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginClubLogo == null) {
        break missingId;
      }

      id = R.id.loginCardButton;
      Button loginCardButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCardButton == null) {
        break missingId;
      }

      // Reached only when all three views exist, and the root must be a ConstraintLayout for the
      // cast.
      return new ClubLoginBlockLayoutBinding((ConstraintLayout) rootView, loginCard, loginClubLogo, loginCardButton);
    }
    // The resource name of the failed id makes the message point to the specific missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
