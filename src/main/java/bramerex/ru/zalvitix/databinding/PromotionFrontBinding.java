/*
 * Binds the promotion_front layout: a FrameLayout root with a CornerImageView and an info
 * TextView. inflate creates the tree and forwards it to bind, which returns an instance only when
 * both children are present.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;

public final class PromotionFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CornerImageView imageView;

  @NonNull
  public final TextView infoCardFront;

  private PromotionFrontBinding(@NonNull FrameLayout rootView, @NonNull CornerImageView imageView,
      @NonNull TextView infoCardFront) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.infoCardFront = infoCardFront;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root, not parent; addView attaches it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.promotion_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionFrontBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id still set to the lookup that failed, so a missing info_card_front is
    // reported by its own name after image_view succeeds.
    missingId: {
      id = R.id.image_view;
      CornerImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_card_front;
      TextView infoCardFront = ViewBindings.findChildViewById(rootView, id);
      if (infoCardFront == null) {
        break missingId;
      }

      return new PromotionFrontBinding((FrameLayout) rootView, imageView, infoCardFront);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
