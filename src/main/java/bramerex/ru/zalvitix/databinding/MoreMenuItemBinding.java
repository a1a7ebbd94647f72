/*
 * Wraps the more_menu_item layout, a ConstraintLayout root with an icon ImageView, a
 * ChangeFontTextView label and a plain View, view3. Callers inflate a fresh item or bind an
 * existing one, and both paths share the same id checks in bind. bind returns a fully filled
 * holder or throws a NullPointerException naming the first missing id.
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

public final class MoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ChangeFontTextView tvMenuItemName;

  @NonNull
  public final View view3;

  private MoreMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ChangeFontTextView tvMenuItemName, @NonNull View view3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMenuItemName = tvMenuItemName;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only for layout params; a null parent is
    // accepted as long as nothing is attached.
    View root = inflater.inflate(R.layout.more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuItemName;
      // No explicit cast is needed because findChildViewById is generic. If the view with this id
      // is not a ChangeFontTextView, the mismatch shows up as a ClassCastException at this
      // assignment.
      ChangeFontTextView tvMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemName == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 only has to exist, because any View subclass satisfies this lookup.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new MoreMenuItemBinding((ConstraintLayout) rootView, ivIcon, tvMenuItemName, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
