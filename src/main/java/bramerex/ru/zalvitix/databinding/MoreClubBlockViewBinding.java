/*
 * Binds the more_club_block_view layout, under a LinearLayout root, to the club image, name and
 * address views plus two LinearLayout containers for contacts and change. Both inflate methods
 * inflate the layout and hand the root to bind. bind resolves the five ids in declared order and
 * returns a binding only when all five are present; otherwise it throws with the first missing
 * id's resource name.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MoreClubBlockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clubImage;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView clubAddress;

  @NonNull
  public final LinearLayout contactsContainer;

  @NonNull
  public final LinearLayout changeContainer;

  private MoreClubBlockViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clubImage,
      @NonNull TextView clubName,
      @NonNull TextView clubAddress,
      @NonNull LinearLayout contactsContainer,
      @NonNull LinearLayout changeContainer) {
    this.rootView = rootView;
    this.clubImage = clubImage;
    this.clubName = clubName;
    this.clubAddress = clubAddress;
    this.contactsContainer = contactsContainer;
    this.changeContainer = changeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreClubBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreClubBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is a separate step below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.more_club_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreClubBlockViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups go clubImage, clubName, clubAddress, contactsContainer, changeContainer. If clubName
    // and changeContainer are both missing, the break happens at clubName, the second lookup, and
    // changeContainer is never searched.
    missingId: {
      id = R.id.clubImage;
      // The result is cast on assignment, so a view with this id of another class throws
      // ClassCastException instead of reaching the null check.
      ImageView clubImage = ViewBindings.findChildViewById(rootView, id);
      if (clubImage == null) {
        break missingId;
      }

      id = R.id.clubName;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.clubAddress;
      TextView clubAddress = ViewBindings.findChildViewById(rootView, id);
      if (clubAddress == null) {
        break missingId;
      }

      id = R.id.contactsContainer;
      LinearLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsContainer == null) {
        break missingId;
      }

      id = R.id.changeContainer;
      LinearLayout changeContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MoreClubBlockViewBinding((LinearLayout) rootView, clubImage, clubName, clubAddress, contactsContainer, changeContainer);
    }
    // Reached only after a break, so id holds the unfound view; its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
