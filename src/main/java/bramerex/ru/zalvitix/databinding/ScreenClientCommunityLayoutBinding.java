/*
 * Holds typed, non-null references to the views of the client community screen layout. The inflate
 * overloads expand the layout resource and hand the root to bind. bind looks up each required
 * child by id and builds the holder only when every lookup succeeds; otherwise it throws. The root
 * must be a CoordinatorLayout, and the fields never change after construction, so one holder
 * describes exactly one inflated view tree.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

/**
 * Instances come only from bind, since the constructor is private; each public field points to a
 * view inside the tree under rootView.
 */
public final class ScreenClientCommunityLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addFriendIcon;

  @NonNull
  public final CardView addToFriends;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final ImageView clientScreenImage;

  @NonNull
  public final TextView clientScreenName;

  @NonNull
  public final FrameLayout clientScreenSheet;

  @NonNull
  public final TextView clientScreenStatus;

  @NonNull
  public final RecyclerView clientScreenTrainingsList;

  @NonNull
  public final TextView friendshipStatus;

  @NonNull
  public final CardView friendshipStatusCard;

  @NonNull
  public final ImageView handWaveIcon;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final CardView removeFriendship;

  @NonNull
  public final ImageView removeFriendshipAvailableIcon;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final CardView waveCardView;

  /**
   * Stores the references as passed without checks, because bind has already rejected any missing
   * view before calling this.
   */
  private ScreenClientCommunityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFriendIcon, @NonNull CardView addToFriends,
      @NonNull CardView avatarContainer, @NonNull ImageView clientScreenImage,
      @NonNull TextView clientScreenName, @NonNull FrameLayout clientScreenSheet,
      @NonNull TextView clientScreenStatus, @NonNull RecyclerView clientScreenTrainingsList,
      @NonNull TextView friendshipStatus, @NonNull CardView friendshipStatusCard,
      @NonNull ImageView handWaveIcon, @NonNull ConstraintLayout listContainer,
      @NonNull CardView removeFriendship, @NonNull ImageView removeFriendshipAvailableIcon,
      @NonNull TextView textView9, @NonNull CardView waveCardView) {
    this.rootView = rootView;
    this.addFriendIcon = addFriendIcon;
    this.addToFriends = addToFriends;
    this.avatarContainer = avatarContainer;
    this.clientScreenImage = clientScreenImage;
    this.clientScreenName = clientScreenName;
    this.clientScreenSheet = clientScreenSheet;
    this.clientScreenStatus = clientScreenStatus;
    this.clientScreenTrainingsList = clientScreenTrainingsList;
    this.friendshipStatus = friendshipStatus;
    this.friendshipStatusCard = friendshipStatusCard;
    this.handWaveIcon = handWaveIcon;
    this.listContainer = listContainer;
    this.removeFriendship = removeFriendship;
    this.removeFriendshipAvailableIcon = removeFriendshipAvailableIcon;
    this.textView9 = textView9;
    this.waveCardView = waveCardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ScreenClientCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenClientCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params; attaching
    // happens separately below, and bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.screen_client_community_layout, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in a fixed order; the first id that
   * finds nothing ends the search.
   */
  @NonNull
  public static ScreenClientCommunityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block as soon as a lookup returns null. id still holds the
    // failing id, which is why it is declared outside the block and assigned before each lookup.
    missingId: {
      id = R.id.add_friend_icon;
      ImageView addFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIcon == null) {
        break missingId;
      }

      id = R.id.add_to_friends;
      CardView addToFriends = ViewBindings.findChildViewById(rootView, id);
      if (addToFriends == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      CardView avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.client_screen_image;
      ImageView clientScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenImage == null) {
        break missingId;
      }

      id = R.id.client_screen_name;
      TextView clientScreenName = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenName == null) {
        break missingId;
      }

      id = R.id.client_screen_sheet;
      FrameLayout clientScreenSheet = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenSheet == null) {
        break missingId;
      }

      id = R.id.client_screen_status;
      TextView clientScreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenStatus == null) {
        break missingId;
      }

      id = R.id.client_screen_trainings_list;
      RecyclerView clientScreenTrainingsList = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenTrainingsList == null) {
        break missingId;
      }

      id = R.id.friendshipStatus;
      TextView friendshipStatus = ViewBindings.findChildViewById(rootView, id);
      if (friendshipStatus == null) {
        break missingId;
      }

      id = R.id.friendshipStatusCard;
      CardView friendshipStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (friendshipStatusCard == null) {
        break missingId;
      }

      id = R.id.hand_wave_icon;
      ImageView handWaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (handWaveIcon == null) {
        break missingId;
      }

      id = R.id.list_container;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.remove_friendship;
      CardView removeFriendship = ViewBindings.findChildViewById(rootView, id);
      if (removeFriendship == null) {
        break missingId;
      }

      id = R.id.remove_friendship_available_icon;
      ImageView removeFriendshipAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeFriendshipAvailableIcon == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.wave_card_view;
      CardView waveCardView = ViewBindings.findChildViewById(rootView, id);
      if (waveCardView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even when every
      // child was found.
      return new ScreenClientCommunityLayoutBinding((CoordinatorLayout) rootView, addFriendIcon,
          addToFriends, avatarContainer, clientScreenImage, clientScreenName, clientScreenSheet,
          clientScreenStatus, clientScreenTrainingsList, friendshipStatus, friendshipStatusCard,
          handWaveIcon, listContainer, removeFriendship, removeFriendshipAvailableIcon, textView9,
          waveCardView);
    }
    // Reached only after a break. The numeric id becomes its full resource name. For example, if
    // wave_card_view is absent, the first fifteen lookups succeed, id keeps R.id.wave_card_view,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException instead of returning null keeps the @NonNull promise on
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
