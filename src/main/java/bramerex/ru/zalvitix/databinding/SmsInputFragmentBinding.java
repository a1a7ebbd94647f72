/*
 * Binds the sms_input_fragment layout: a LinearLayout root, an EditText for the code, three
 * TextViews and a DefaultButton. Both inflate overloads end in bind. bind checks the five required
 * children one after another and stops at the first absent one. In that case it throws a
 * NullPointerException naming the absent resource instead of returning a partly filled object.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class SmsInputFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeET;

  @NonNull
  public final TextView phoneNumberTxt;

  @NonNull
  public final TextView repeatRequestTxt;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final TextView wrongSmsCodeTxt;

  private SmsInputFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText codeET,
      @NonNull TextView phoneNumberTxt, @NonNull TextView repeatRequestTxt,
      @NonNull DefaultButton submitButton, @NonNull TextView wrongSmsCodeTxt) {
    this.rootView = rootView;
    this.codeET = codeET;
    this.phoneNumberTxt = phoneNumberTxt;
    this.repeatRequestTxt = repeatRequestTxt;
    this.submitButton = submitButton;
    this.wrongSmsCodeTxt = wrongSmsCodeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. The tree is never attached by the inflater
    // itself; addView does that only on request.
    View root = inflater.inflate(R.layout.sms_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsInputFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: a null lookup breaks out with id still holding the
    // failing id. For example, if codeET and phoneNumberTxt exist but repeatRequestTxt does not,
    // id is R.id.repeatRequestTxt at the break, and the two later views are never looked up.
    missingId: {
      id = R.id.codeET;
      EditText codeET = ViewBindings.findChildViewById(rootView, id);
      if (codeET == null) {
        break missingId;
      }

      id = R.id.phoneNumberTxt;
      TextView phoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      id = R.id.repeatRequestTxt;
      TextView repeatRequestTxt = ViewBindings.findChildViewById(rootView, id);
      if (repeatRequestTxt == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.wrongSmsCodeTxt;
      TextView wrongSmsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongSmsCodeTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SmsInputFragmentBinding((LinearLayout) rootView, codeET, phoneNumberTxt,
          repeatRequestTxt, submitButton, wrongSmsCodeTxt);
    }
    // This is reached only through a break, so id names exactly the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
