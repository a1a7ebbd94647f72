/*
 * Binds a layout whose root is itself the message TextView, so there are no children to search and
 * both the root and messageText refer to the same view.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class MessageTextLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageText;

  private MessageTextLeftBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    // Both fields get the same object, so setting text on messageText changes the root view.
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only for layout params; the addView below does any attaching.
    View root = inflater.inflate(R.layout.message_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextLeftBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would silently produce a
    // binding that holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the inflated root is a TextView.
    return new MessageTextLeftBinding((TextView) rootView, (TextView) rootView);
  }
}
