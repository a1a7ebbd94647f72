/*
 * Binds the user input data form layout to typed fields. inflate creates the view tree from the
 * layout resource and hands its root to bind, which looks up each required child by id. bind
 * builds the binding only when all thirteen children are found, and the layout's root must be a
 * ScrollView. The public fields then give direct access to the name, last name, email, birth date,
 * gender and avatar views, and getRoot() returns the whole form. A missing child stops binding
 * with an exception naming its id, so the layout and this binding must change together.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;
import bramerex.ru.zalvitix.ui.DefaultButton;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * and stays fixed for the life of the binding.
 */
public final class UserInputDataFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final LinearLayout birthDateLayout;

  @NonNull
  public final TextView changeImageTextView;

  @NonNull
  public final EditText email;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText name;

  @NonNull
  public final DefaultButton submitButton;

  /**
   * Held as a plain View, so bind checks only that it is present, not its type.
   */
  @NonNull
  public final View view2;

  private UserInputDataFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CornerImageView avatarImageView, @NonNull TextView birthDate,
      @NonNull LinearLayout birthDateLayout, @NonNull TextView changeImageTextView,
      @NonNull EditText email, @NonNull RadioButton genderFemale, @NonNull TextView genderLabel,
      @NonNull RadioButton genderMale, @NonNull RadioGroup genderRadioGroup,
      @NonNull EditText lastName, @NonNull EditText name, @NonNull DefaultButton submitButton,
      @NonNull View view2) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.birthDate = birthDate;
    this.birthDateLayout = birthDateLayout;
    this.changeImageTextView = changeImageTextView;
    this.email = email;
    this.genderFemale = genderFemale;
    this.genderLabel = genderLabel;
    this.genderMale = genderMale;
    this.genderRadioGroup = genderRadioGroup;
    this.lastName = lastName;
    this.name = name;
    this.submitButton = submitButton;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInputDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInputDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; the parent is still passed so the root gets matching
    // layout params.
    View root = inflater.inflate(R.layout.user_input_data_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInputDataFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding that lookup's id and skips
    // the constructor; lookups run in field order, so only the first missing view is reported.
    missingId: {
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

      id = R.id.birthDateLayout;
      LinearLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.changeImageTextView;
      TextView changeImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeImageTextView == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderMale;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with a ClassCastException.
      return new UserInputDataFragmentBinding((ScrollView) rootView, avatarImageView, birthDate,
          birthDateLayout, changeImageTextView, email, genderFemale, genderLabel, genderMale,
          genderRadioGroup, lastName, name, submitButton, view2);
    }
    // getResourceName turns the numeric id into package:id/entry form, so a missing email field is
    // reported as "Missing required view with ID: <package>:id/email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
