/*
 * Binds the icon_button_view layout, which is inflated straight into an existing parent, so the
 * parent itself becomes the binding's root. bind looks up an ImageView and then a TextView, and
 * names whichever id is missing first in the thrown exception.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class IconButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconButtonText;

  private IconButtonViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView iconButtonText) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconButtonText = iconButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to parent, so no separate
    // addView is needed.
    inflater.inflate(R.layout.icon_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IconButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed; for
    // example, a missing icon leaves id as R.id.icon for the message below.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconButtonText;
      TextView iconButtonText = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonText == null) {
        break missingId;
      }

      return new IconButtonViewBinding(rootView, icon, iconButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
