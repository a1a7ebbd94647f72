/*
 * Holds typed references to the seven required children of the promotion_item_v3 layout, plus its
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which resolves each
 * child by id in a fixed order and only then calls the private constructor. The first missing
 * child aborts the whole binding with an exception.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.BlockableScrollView;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class PromotionItemV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeDescriptionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DefaultButton moreButton;

  @NonNull
  public final BlockableScrollView scrollView;

  @NonNull
  public final TextView title;

  private PromotionItemV3Binding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView closeDescriptionButton, @NonNull TextView description,
      @NonNull ImageView imageView, @NonNull DefaultButton moreButton,
      @NonNull BlockableScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.closeDescriptionButton = closeDescriptionButton;
    this.description = description;
    this.imageView = imageView;
    this.moreButton = moreButton;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than the parent, and the parent only
    // supplies layout params; addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemV3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id holding the id
    // just searched. Lookups run in field order, so if both description and title are missing, the
    // error reports description.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeDescriptionButton;
      ImageView closeDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDescriptionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      DefaultButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BlockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout, otherwise this cast fails even though all
      // seven children were found.
      return new PromotionItemV3Binding((ConstraintLayout) rootView, card, closeDescriptionButton,
          description, imageView, moreButton, scrollView, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
