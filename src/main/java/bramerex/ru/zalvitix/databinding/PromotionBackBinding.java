/*
 * Binds the promotion_back layout: a LinearLayout root with three TextViews for a description, a
 * title and a go-to-url entry. inflate hands the new tree to bind, which looks the three up in the
 * order description, go_to_url, promotion_title and builds the instance only when all exist.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class PromotionBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goToUrl;

  @NonNull
  public final TextView promotionTitle;

  private PromotionBackBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView goToUrl, @NonNull TextView promotionTitle) {
    this.rootView = rootView;
    this.description = description;
    this.goToUrl = goToUrl;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the inflated root, not parent, is what bind receives; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.promotion_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing: if both description and
    // go_to_url are absent, only description is named.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.go_to_url;
      TextView goToUrl = ViewBindings.findChildViewById(rootView, id);
      if (goToUrl == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new PromotionBackBinding((LinearLayout) rootView, description, goToUrl, promotionTitle
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
