/*
 * Binds the sms_login_fragment2 layout: a ScrollView root holding an agreement CheckBox, a phone
 * EditText, two DefaultButton fields and a TextView. Both inflate overloads route through bind.
 * bind resolves the five children in a fixed order and builds the immutable binding only once all
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * one missing.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class SmsLoginFragment2Binding implements ViewBinding {
  /**
   * rootView is kept private and exposed only through getRoot, while the child views are public
   * final fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final DefaultButton telegramButton;

  @NonNull
  public final TextView userAgreement;

  private SmsLoginFragment2Binding(@NonNull ScrollView rootView, @NonNull CheckBox agreeCheckBox,
      @NonNull EditText phoneEditText, @NonNull DefaultButton submitButton,
      @NonNull DefaultButton telegramButton, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEditText = phoneEditText;
    this.submitButton = submitButton;
    this.telegramButton = telegramButton;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsLoginFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsLoginFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same tree as attaching directly, but
    // keeps bind working on the inflated root itself rather than on parent.
    View root = inflater.inflate(R.layout.sms_login_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsLoginFragment2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always leaves id pointing at the view
    // just found absent. If, for instance, only telegramButton is missing, the first three lookups
    // succeed, and the exception names telegramButton without userAgreement ever being looked up.
    missingId: {
      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      DefaultButton telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Succeeds only when the layout's outermost view is a ScrollView; any other root fails this
      // cast.
      return new SmsLoginFragment2Binding((ScrollView) rootView, agreeCheckBox, phoneEditText,
          submitButton, telegramButton, userAgreement);
    }
    // Turns the id into package:type/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
