/*
 * Binds the full message layout: a ScrollView containing title and body text views of type
 * ChangeFontTextView. inflate builds the layout, and bind resolves both children by ID, throwing
 * with the missing view's resource name if either is absent.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public final class MessageFullBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChangeFontTextView body;

  @NonNull
  public final ChangeFontTextView title;

  private MessageFullBinding(@NonNull ScrollView rootView, @NonNull ChangeFontTextView body,
      @NonNull ChangeFontTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for layout params; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.message_full, parent, false);
    // parent must be non-null here when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // body is looked up before title, so when both are missing only body is reported.
      id = R.id.body;
      ChangeFontTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      ChangeFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new MessageFullBinding((ScrollView) rootView, body, title);
    }
    // Runs only after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
