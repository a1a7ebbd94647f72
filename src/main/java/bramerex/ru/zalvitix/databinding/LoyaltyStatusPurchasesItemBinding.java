/*
 * Binds loyalty_status_purchases_item, a layout whose root is a single TextView with no child
 * views, so the binding exposes only that root. inflate inflates the layout and optionally adds it
 * to parent, and bind wraps the root.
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

public final class LoyaltyStatusPurchasesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LoyaltyStatusPurchasesItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyStatusPurchasesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyStatusPurchasesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_status_purchases_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyStatusPurchasesItemBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView; a root that is not a
    // TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoyaltyStatusPurchasesItemBinding((TextView) rootView);
  }
}
