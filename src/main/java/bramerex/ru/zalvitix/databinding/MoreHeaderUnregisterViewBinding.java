/*
 * Wraps the more_header_unregister_view layout, a ConstraintLayout root holding a logo image and
 * two text views, login_desc and tvLogin. The inflate overloads build the view tree and hand it to
 * bind, and bind can also wrap a tree inflated elsewhere. Either way the returned holder keeps the
 * root for getRoot and the three children as final fields.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MoreHeaderUnregisterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoUnregister;

  @NonNull
  public final TextView loginDesc;

  @NonNull
  public final TextView tvLogin;

  private MoreHeaderUnregisterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogoUnregister, @NonNull TextView loginDesc,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivLogoUnregister = ivLogoUnregister;
    this.loginDesc = loginDesc;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the addView below does. So the value passed to bind is
    // the layout's own root in both cases, and bind can cast it.
    View root = inflater.inflate(R.layout.more_header_unregister_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checks run ivLogoUnregister, login_desc, tvLogin, and the first null ends the search. For
    // example, a tree lacking only tvLogin passes two lookups and reports tvLogin.
    missingId: {
      id = R.id.ivLogoUnregister;
      ImageView ivLogoUnregister = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoUnregister == null) {
        break missingId;
      }

      id = R.id.login_desc;
      TextView loginDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginDesc == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all three children were found.
      return new MoreHeaderUnregisterViewBinding((ConstraintLayout) rootView, ivLogoUnregister,
          loginDesc, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
