/*
 * Holds typed references to the fourteen child views of the club contacts layout, whose root is a
 * FrameLayout. A caller gets an instance from inflate, which inflates the layout and may attach it
 * to a parent, or from bind, which works on a view that is already inflated. Both paths end in
 * bind. It looks up each view by id and calls the private constructor only after every lookup has
 * succeeded. The views are then exposed as final fields, and getRoot returns the FrameLayout to
 * hand to the screen that shows it.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public final class ClubContactsFragment2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChangeFontTextView address;

  @NonNull
  public final RelativeLayout backgroundCardImage;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView clubPhone;

  @NonNull
  public final Switch clubSwitch;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView safari;

  @NonNull
  public final LinearLayout selectClubLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final ImageView vk;

  @NonNull
  public final ChangeFontTextView workHours;

  @NonNull
  public final TextView workHoursDescription;

  /**
   * Private, so an instance can only come out of bind after all fourteen lookups returned a view;
   * that is what lets every field be marked non-null.
   */
  private ClubContactsFragment2Binding(@NonNull FrameLayout rootView, @NonNull ChangeFontTextView address,
      @NonNull RelativeLayout backgroundCardImage, @NonNull ImageView backgroundImageView,
      @NonNull ImageView clubPhone, @NonNull Switch clubSwitch, @NonNull ImageView instagram,
      @NonNull TextView name, @NonNull ImageView safari, @NonNull LinearLayout selectClubLayout,
      @NonNull ImageView share, @NonNull ImageView telegram, @NonNull ImageView vk,
      @NonNull ChangeFontTextView workHours, @NonNull TextView workHoursDescription) {
    this.rootView = rootView;
    this.address = address;
    this.backgroundCardImage = backgroundCardImage;
    this.backgroundImageView = backgroundImageView;
    this.clubPhone = clubPhone;
    this.clubSwitch = clubSwitch;
    this.instagram = instagram;
    this.name = name;
    this.safari = safari;
    this.selectClubLayout = selectClubLayout;
    this.share = share;
    this.telegram = telegram;
    this.vk = vk;
    this.workHours = workHours;
    this.workHoursDescription = workHoursDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubContactsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubContactsFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand, so root stays the
    // inflated layout rather than the parent; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.club_contacts_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubContactsFragment2Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so a failed lookup leaves the missing view's id here
    // for the error message.
    int id;
    // Any missing view breaks out of this labelled block to the throw below; control gets past all
    // fourteen checks only when every view was found, and the return inside the block then exits.
    missingId: {
      id = R.id.address;
      // ViewBindings.findChildViewById searches below rootView and yields null when no descendant
      // has the id, which is the case each check handles.
      ChangeFontTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.backgroundCardImage;
      RelativeLayout backgroundCardImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCardImage == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.clubPhone;
      ImageView clubPhone = ViewBindings.findChildViewById(rootView, id);
      if (clubPhone == null) {
        break missingId;
      }

      id = R.id.clubSwitch;
      Switch clubSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clubSwitch == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.safari;
      ImageView safari = ViewBindings.findChildViewById(rootView, id);
      if (safari == null) {
        break missingId;
      }

      id = R.id.selectClubLayout;
      LinearLayout selectClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectClubLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.vk;
      ImageView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.workHours;
      ChangeFontTextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      id = R.id.workHoursDescription;
      TextView workHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (workHoursDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ClubContactsFragment2Binding((FrameLayout) rootView, address, backgroundCardImage,
          backgroundImageView, clubPhone, clubSwitch, instagram, name, safari, selectClubLayout,
          share, telegram, vk, workHours, workHoursDescription);
    }
    // getResourceName turns the numeric id into its resource name, so if, for example, clubSwitch
    // is absent, the message names clubSwitch's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
