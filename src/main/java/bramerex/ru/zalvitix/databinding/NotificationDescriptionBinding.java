/*
 * Inflates the notification_description layout and collects its root and five required child views
 * into one object with public final fields. The inflate methods build the view tree, add it to a
 * parent when asked, and pass it to bind. bind looks up each child by id in a fixed order and
 * either builds the binding or throws, naming the first id that was not found.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public final class NotificationDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final View constraintView;

  @NonNull
  public final ChangeFontTextView date;

  @NonNull
  public final ConstraintLayout notificationContent;

  @NonNull
  public final ChangeFontTextView title;

  private NotificationDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull View constraintView, @NonNull ChangeFontTextView date,
      @NonNull ConstraintLayout notificationContent, @NonNull ChangeFontTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.constraintView = constraintView;
    this.date = date;
    this.notificationContent = notificationContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only supplies layout params; the code below
    // decides whether the view is added.
    View root = inflater.inflate(R.layout.notification_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDescriptionBinding bind(@NonNull View rootView) {
    // A missing required child is reported by the resource name of its id.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id; for
    // example, a missing date leaves id equal to R.id.date.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.constraintView;
      View constraintView = ViewBindings.findChildViewById(rootView, id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.date;
      ChangeFontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      ConstraintLayout notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.title;
      ChangeFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast expects the layout's root to be a
      // ConstraintLayout.
      return new NotificationDescriptionBinding((ConstraintLayout) rootView, body,
          constraintView, date, notificationContent, title);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
