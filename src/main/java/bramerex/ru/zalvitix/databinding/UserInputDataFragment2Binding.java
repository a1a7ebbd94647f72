/*
 * Binds the views of the layout user_input_data_fragment2 to typed fields so callers can reach
 * each input and label without their own id lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an existing view to bind. Both paths end in bind, which
 * looks up all seventeen child views by id and fails with an exception if any one is absent. The
 * private constructor only stores the references it is given, so a finished binding never holds a
 * null view.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;
import bramerex.ru.zalvitix.ui.FkEditText;

/**
 * Each public field is a view found under the ScrollView root; the instance keeps no other state
 * and does no work after bind returns.
 */
public final class UserInputDataFragment2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView avatarHint;

  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final LinearLayout birthDateIndicator;

  @NonNull
  public final LinearLayout birthDateLayout;

  @NonNull
  public final FkEditText emailEditText;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final LinearLayout genderIndicator;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final ImageView ivAvatarPlug;

  @NonNull
  public final FkEditText lastNameEditText;

  @NonNull
  public final TextView linkVkProfile;

  @NonNull
  public final FkEditText nameEditText;

  @NonNull
  public final FkEditText phoneEditText;

  @NonNull
  public final TextView proceedVerification;

  @NonNull
  public final FkEditText secondNameEditText;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field backed by a
   * view that was actually found.
   */
  private UserInputDataFragment2Binding(@NonNull ScrollView rootView,
      @NonNull TextView avatarHint, @NonNull CornerImageView avatarImageView,
      @NonNull TextView birthDate, @NonNull LinearLayout birthDateIndicator,
      @NonNull LinearLayout birthDateLayout, @NonNull FkEditText emailEditText,
      @NonNull TextView fullName, @NonNull LinearLayout genderIndicator,
      @NonNull TextView genderLabel, @NonNull LinearLayout genderLayout,
      @NonNull ImageView ivAvatarPlug, @NonNull FkEditText lastNameEditText,
      @NonNull TextView linkVkProfile, @NonNull FkEditText nameEditText,
      @NonNull FkEditText phoneEditText, @NonNull TextView proceedVerification,
      @NonNull FkEditText secondNameEditText) {
    this.rootView = rootView;
    this.avatarHint = avatarHint;
    this.avatarImageView = avatarImageView;
    this.birthDate = birthDate;
    this.birthDateIndicator = birthDateIndicator;
    this.birthDateLayout = birthDateLayout;
    this.emailEditText = emailEditText;
    this.fullName = fullName;
    this.genderIndicator = genderIndicator;
    this.genderLabel = genderLabel;
    this.genderLayout = genderLayout;
    this.ivAvatarPlug = ivAvatarPlug;
    this.lastNameEditText = lastNameEditText;
    this.linkVkProfile = linkVkProfile;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.proceedVerification = proceedVerification;
    this.secondNameEditText = secondNameEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that was passed to bind, cast to ScrollView there.
    return rootView;
  }

  @NonNull
  public static UserInputDataFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root is returned detached and the
    // caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInputDataFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here because inflating with attach set to true returns the parent rather
    // than the layout's own root, and bind needs the layout root. Attaching is done just below
    // instead. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.user_input_data_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so an inflated layout is checked for missing views the
    // same way as a view supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static UserInputDataFragment2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Leaving this labeled block early means a view is missing, and control falls through to the
    // throw below. Reaching the return at the end means all seventeen lookups succeeded. The
    // lookups run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.avatar_hint;
      // Looks up the view with this id among the views beneath rootView. A null result stops the
      // whole bind.
      TextView avatarHint = ViewBindings.findChildViewById(rootView, id);
      if (avatarHint == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CornerImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birth_date_indicator;
      LinearLayout birthDateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (birthDateIndicator == null) {
        break missingId;
      }

      id = R.id.birthDateLayout;
      LinearLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      FkEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        // Example: if email_edit_text is absent, the first five lookups succeed and id is left at
        // R.id.email_edit_text. The thrown message then names that resource.
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.gender_indicator;
      LinearLayout genderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (genderIndicator == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatarPlug;
      ImageView ivAvatarPlug = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlug == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      FkEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.link_vk_profile;
      TextView linkVkProfile = ViewBindings.findChildViewById(rootView, id);
      if (linkVkProfile == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      FkEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      FkEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.proceed_verification;
      TextView proceedVerification = ViewBindings.findChildViewById(rootView, id);
      if (proceedVerification == null) {
        break missingId;
      }

      id = R.id.second_name_edit_text;
      FkEditText secondNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondNameEditText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. A view of another type passed to bind
      // would throw ClassCastException here rather than the missing-view exception.
      return new UserInputDataFragment2Binding((ScrollView) rootView, avatarHint, avatarImageView,
          birthDate, birthDateIndicator, birthDateLayout, emailEditText, fullName, genderIndicator,
          genderLabel, genderLayout, ivAvatarPlug, lastNameEditText, linkVkProfile, nameEditText,
          phoneEditText, proceedVerification, secondNameEditText);
    }
    // Turns the stored id into its resource name, in the package:id/entry form, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
