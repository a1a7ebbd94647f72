/*
 * Gives typed access to the views of the freeze_fragment layout: a ScrollView root holding a
 * DefaultButton, three EditText fields and a WheelPicker. Both inflate methods end in bind, which
 * looks up every required child by id and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing view.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class FreezeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultButton action;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final WheelPicker freezeTime;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  private FreezeFragmentBinding(@NonNull ScrollView rootView, @NonNull DefaultButton action,
      @NonNull EditText cardNumber, @NonNull WheelPicker freezeTime, @NonNull EditText name,
      @NonNull EditText phone) {
    this.rootView = rootView;
    this.action = action;
    this.cardNumber = cardNumber;
    this.freezeTime = freezeTime;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element are not resolved against a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters;
    // attaching is done separately below, where a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.freeze_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // Views are checked in the order action, card_number, freeze_time, name, phone.
    missingId: {
      id = R.id.action;
      DefaultButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.freeze_time;
      WheelPicker freezeTime = ViewBindings.findChildViewById(rootView, id);
      if (freezeTime == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new FreezeFragmentBinding((ScrollView) rootView, action, cardNumber, freezeTime, name,
          phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
