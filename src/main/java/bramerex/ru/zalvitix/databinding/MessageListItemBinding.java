/*
 * Binds one message list row holding an arrow, body, date, divider, notification image and title.
 * inflate builds the row, and bind resolves the six children by ID in that order. The first
 * missing child ends the lookup, and its resource name goes into a NullPointerException. Otherwise
 * the root is cast to ConstraintLayout, and the binding keeps references to every view for the
 * caller to fill in.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ChangeFontTextView body;

  @NonNull
  public final ChangeFontTextView date;

  /**
   * Typed only as View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ChangeFontTextView title;

  private MessageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ChangeFontTextView body, @NonNull ChangeFontTextView date, @NonNull View divider,
      @NonNull ImageView notificationImage, @NonNull ChangeFontTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.body = body;
    this.date = date;
    this.divider = divider;
    this.notificationImage = notificationImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below so the flag
    // alone decides it.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    // With attachToParent true, a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a break leaves it on the child that returned null, such as
    // date when only date is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.body;
      ChangeFontTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.date;
      ChangeFontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.title;
      ChangeFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new MessageListItemBinding((ConstraintLayout) rootView, arrow, body, date, divider,
          notificationImage, title);
    }
    // getResourceName converts the remembered ID into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
