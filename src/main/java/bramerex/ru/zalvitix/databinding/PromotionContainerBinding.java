/*
 * Binds the promotion_container layout, a FrameLayout holding separate front and back card
 * FrameLayouts. inflate passes the new tree to bind, which requires both card_back and card_front
 * and stores the root twice, as rootView and as promotionContainer.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class PromotionContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardBack;

  @NonNull
  public final FrameLayout cardFront;

  @NonNull
  public final FrameLayout promotionContainer;

  private PromotionContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardBack, @NonNull FrameLayout cardFront,
      @NonNull FrameLayout promotionContainer) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.promotionContainer = promotionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root keeps bind working on this layout rather than on parent;
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_back is checked before card_front, so if both are missing the exception names
      // card_back.
      id = R.id.card_back;
      FrameLayout cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.card_front;
      FrameLayout cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      // promotionContainer is not looked up; it is the root cast, so promotionContainer and
      // getRoot() are the same FrameLayout object.
      FrameLayout promotionContainer = (FrameLayout) rootView;

      return new PromotionContainerBinding((FrameLayout) rootView, cardBack, cardFront,
          promotionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
