/*
 * Binds the left-side message view layout: a LinearLayout root holding a RelativeLayout bubble,
 * four FrameLayout containers and a time label. inflate builds the view and may add it to a
 * parent. bind then resolves the six children by ID in a fixed order, stops at the first missing
 * one and throws a NullPointerException with its resource name. Otherwise it casts the root to
 * LinearLayout and returns the filled binding.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public final class MessageViewLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fullBubbleContainer;

  @NonNull
  public final FrameLayout mainMessageContainer;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final ChangeFontTextView timeLabelText;

  @NonNull
  public final FrameLayout userIconContainer;

  @NonNull
  public final FrameLayout usernameContainer;

  private MessageViewLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fullBubbleContainer, @NonNull FrameLayout mainMessageContainer,
      @NonNull FrameLayout statusContainer, @NonNull ChangeFontTextView timeLabelText,
      @NonNull FrameLayout userIconContainer, @NonNull FrameLayout usernameContainer) {
    this.rootView = rootView;
    this.fullBubbleContainer = fullBubbleContainer;
    this.mainMessageContainer = mainMessageContainer;
    this.statusContainer = statusContainer;
    this.timeLabelText = timeLabelText;
    this.userIconContainer = userIconContainer;
    this.usernameContainer = usernameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create fitting layout params while attach stays false; the view is
    // added explicitly afterwards if requested.
    View root = inflater.inflate(R.layout.message_view_left, parent, false);
    // A null parent with this flag set causes addView to fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewLeftBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it identifies the container or label
    // that was missing.
    int id;
    missingId: {
      // The lookup order fixes which view is reported: if fullBubbleContainer and timeLabelText
      // are both absent, only fullBubbleContainer is named.
      id = R.id.fullBubbleContainer;
      RelativeLayout fullBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullBubbleContainer == null) {
        break missingId;
      }

      id = R.id.mainMessageContainer;
      FrameLayout mainMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageContainer == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.timeLabelText;
      ChangeFontTextView timeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelText == null) {
        break missingId;
      }

      id = R.id.userIconContainer;
      FrameLayout userIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (userIconContainer == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      FrameLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast requires the layout's root to be a
      // LinearLayout.
      return new MessageViewLeftBinding((LinearLayout) rootView, fullBubbleContainer,
          mainMessageContainer, statusContainer, timeLabelText, userIconContainer,
          usernameContainer);
    }
    // Reached only by a break; the resource name of the remembered ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
