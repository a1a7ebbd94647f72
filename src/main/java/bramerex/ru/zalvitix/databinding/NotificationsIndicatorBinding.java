/*
 * Binds the notifications indicator layout: its RelativeLayout root, a plain indicator View and
 * the notification ImageView. Both inflate overloads build the tree without attaching it, add it
 * to the parent only on request, and then pass it to bind, which fails on the first required child
 * it cannot find.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class NotificationsIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView notificationImage;

  private NotificationsIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull ImageView notificationImage) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.notificationImage = notificationImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params; the addView call decides whether the root
    // is attached.
    View root = inflater.inflate(R.layout.notifications_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsIndicatorBinding bind(@NonNull View rootView) {
    // A missing required child is reported by the resource name of its id.
    int id;
    missingId: {
      id = R.id.indicator;
      // The indicator is looked up before the image, so if both are missing the indicator's id is
      // reported.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw.
      return new NotificationsIndicatorBinding((RelativeLayout) rootView, indicator,
          notificationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
