/*
 * Binds the sms_login_fragment layout. The root is a ScrollView; a separate LinearLayout,
 * rootLayout, is one of its descendants and is looked up by id like the other views. The other
 * eight fields are a CheckBox, two EditText fields, a LinearLayout block, three TextViews and a
 * DefaultButton. inflate creates the tree and passes it to bind, which needs all nine children. A
 * binding is built only when none is missing; otherwise bind throws a NullPointerException naming
 * the first absent id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class SmsLoginFragmentBinding implements ViewBinding {
  /**
   * This is the ScrollView returned by getRoot, not the rootLayout field below.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText code;

  /**
   * Found by id like any leaf view, so the other fields may sit inside this block; its own
   * children are not checked separately here.
   */
  @NonNull
  public final LinearLayout confirmationCodeBlock;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView repeatSendSmsCode;

  /**
   * rootLayout is a descendant found by id, so it is distinct from rootView; getRoot never returns
   * it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final TextView userAgreement;

  private SmsLoginFragmentBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkBox,
      @NonNull EditText code, @NonNull LinearLayout confirmationCodeBlock,
      @NonNull TextView description, @NonNull EditText phone, @NonNull TextView repeatSendSmsCode,
      @NonNull LinearLayout rootLayout, @NonNull DefaultButton submitButton,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.code = code;
    this.confirmationCodeBlock = confirmationCodeBlock;
    this.description = description;
    this.phone = phone;
    this.repeatSendSmsCode = repeatSendSmsCode;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.sms_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order of the fields. Suppose description is absent: checkBox,
    // code and confirmationCodeBlock are found, id becomes R.id.description, and the lookup
    // returns null. The break skips the phone, repeatSendSmsCode, rootLayout, submitButton and
    // userAgreement lookups. The exception names description. Reordering the lookups changes which
    // id is reported when several are missing.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.confirmationCodeBlock;
      LinearLayout confirmationCodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeBlock == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.repeatSendSmsCode;
      TextView repeatSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (repeatSendSmsCode == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The ScrollView cast holds only if the layout's outermost element is a ScrollView.
      return new SmsLoginFragmentBinding((ScrollView) rootView, checkBox, code,
          confirmationCodeBlock, description, phone, repeatSendSmsCode, rootLayout, submitButton,
          userAgreement);
    }
    // Reached only by a break, so id names the first view in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
