/*
 * Holds typed references to the views of the service_gift_fragment layout using view binding: a
 * FrameLayout root, a DefaultButton and four EditText fields. inflate builds the view tree and
 * hands it to bind. bind looks up each required child by id in a fixed order and builds the object
 * only when all of them are found. The first missing id is turned into its resource name and
 * thrown as a NullPointerException. Callers therefore get either a fully filled binding or an
 * exception.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class ServiceGiftFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultButton buyBtn;

  @NonNull
  public final EditText lastNameET;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final EditText patronymicET;

  @NonNull
  public final EditText phoneNumberET;

  private ServiceGiftFragmentBinding(@NonNull FrameLayout rootView, @NonNull DefaultButton buyBtn,
      @NonNull EditText lastNameET, @NonNull EditText nameET, @NonNull EditText patronymicET,
      @NonNull EditText phoneNumberET) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.lastNameET = lastNameET;
    this.nameET = nameET;
    this.patronymicET = patronymicET;
    this.phoneNumberET = phoneNumberET;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params. Attaching
    // is a separate addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.service_gift_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceGiftFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. Any break jumps past the return to the throw, which reports that
    // id; only a full set of views reaches the constructor.
    missingId: {
      id = R.id.buyBtn;
      DefaultButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.lastNameET;
      EditText lastNameET = ViewBindings.findChildViewById(rootView, id);
      if (lastNameET == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.patronymicET;
      EditText patronymicET = ViewBindings.findChildViewById(rootView, id);
      if (patronymicET == null) {
        break missingId;
      }

      id = R.id.phoneNumberET;
      EditText phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ServiceGiftFragmentBinding((FrameLayout) rootView, buyBtn, lastNameET, nameET,
          patronymicET, phoneNumberET);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
