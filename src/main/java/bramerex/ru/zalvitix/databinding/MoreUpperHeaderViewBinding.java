/*
 * Binds the more_upper_header_view layout, a LinearLayout root, to a profile block with its image,
 * title and arrow, plus a settings image and a ToolbarIconView for notifications. Both inflate
 * methods inflate the layout and hand the root to bind. bind looks up all six ids in declared
 * order and returns a binding only when each one is found; otherwise it throws, naming the first
 * id that is missing.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bramerex.ru.zalvitix.ui.ToolbarIconView;

import bramerex.ru.zalvitix.R;

public final class MoreUpperHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileBlock;

  @NonNull
  public final ImageView headerLoginImage;

  @NonNull
  public final TextView headerLoginTitle;

  @NonNull
  public final ImageView headerLoginArrow;

  @NonNull
  public final ImageView navbarSettings;

  @NonNull
  public final ToolbarIconView navbarNotifications;

  private MoreUpperHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileBlock,
      @NonNull ImageView headerLoginImage,
      @NonNull TextView headerLoginTitle,
      @NonNull ImageView headerLoginArrow,
      @NonNull ImageView navbarSettings,
      @NonNull ToolbarIconView navbarNotifications) {
    this.rootView = rootView;
    this.profileBlock = profileBlock;
    this.headerLoginImage = headerLoginImage;
    this.headerLoginTitle = headerLoginTitle;
    this.headerLoginArrow = headerLoginArrow;
    this.navbarSettings = navbarSettings;
    this.navbarNotifications = navbarNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreUpperHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreUpperHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.more_upper_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreUpperHeaderViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The profile views are checked before the navbar ones. For example, if headerLoginArrow and
    // navbarNotifications are both missing, the break comes at headerLoginArrow, the fourth
    // lookup, and only that id is reported.
    missingId: {
      id = R.id.profileBlock;
      LinearLayout profileBlock = ViewBindings.findChildViewById(rootView, id);
      if (profileBlock == null) {
        break missingId;
      }

      id = R.id.headerLoginImage;
      // The login views are found from the root, not from profileBlock, so they only need to lie
      // somewhere in the tree below the root.
      ImageView headerLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginImage == null) {
        break missingId;
      }

      id = R.id.headerLoginTitle;
      TextView headerLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginTitle == null) {
        break missingId;
      }

      id = R.id.headerLoginArrow;
      ImageView headerLoginArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginArrow == null) {
        break missingId;
      }

      id = R.id.navbarSettings;
      ImageView navbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (navbarSettings == null) {
        break missingId;
      }

      id = R.id.navbarNotifications;
      // The result is cast on assignment, so a view with this id that is not a ToolbarIconView
      // throws ClassCastException instead of failing the null check.
      ToolbarIconView navbarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navbarNotifications == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MoreUpperHeaderViewBinding((LinearLayout) rootView, profileBlock, headerLoginImage, headerLoginTitle, headerLoginArrow, navbarSettings, navbarNotifications);
    }
    // Reached only after a break; the numeric id becomes its full resource name so the exception
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
