/*
 * Binds the bonus_info_card layout, a ConstraintLayout root with ten required children: two
 * images, six text views, a plain view and a progress bar. Both inflate overloads produce the tree
 * and pass it to bind. bind looks up each child in a fixed order and stops at the first missing
 * one, throwing with that id's resource name.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class BonusInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView balance;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View coloredBackground;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView discountBackground;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView purchases;

  @NonNull
  public final TextView purchasesDescription;

  @NonNull
  public final ProgressBar purchasesProgress;

  /**
   * The parameters follow the alphabetical order of the fields, and the call in bind passes them
   * in the same order. Reordering one side without the other compiles yet silently swaps views of
   * equal type, such as two TextViews.
   */
  private BonusInfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView balance, @NonNull View coloredBackground,
      @NonNull TextView currentStatus, @NonNull TextView discount,
      @NonNull ImageView discountBackground, @NonNull TextView infoText,
      @NonNull TextView purchases, @NonNull TextView purchasesDescription,
      @NonNull ProgressBar purchasesProgress) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.balance = balance;
    this.coloredBackground = coloredBackground;
    this.currentStatus = currentStatus;
    this.discount = discount;
    this.discountBackground = discountBackground;
    this.infoText = infoText;
    this.purchases = purchases;
    this.purchasesDescription = purchasesDescription;
    this.purchasesProgress = purchasesProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bonus_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusInfoCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the same order as the fields, so when several views are absent the message
    // names the first in that order; e.g. a layout missing both balance and infoText reports
    // balance.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.coloredBackground;
      // findChildViewById returns a generic type, so assigning to View accepts any view class
      // under this id, unlike the typed lookups around it.
      View coloredBackground = ViewBindings.findChildViewById(rootView, id);
      if (coloredBackground == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountBackground;
      ImageView discountBackground = ViewBindings.findChildViewById(rootView, id);
      if (discountBackground == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.purchases;
      TextView purchases = ViewBindings.findChildViewById(rootView, id);
      if (purchases == null) {
        break missingId;
      }

      id = R.id.purchasesDescription;
      TextView purchasesDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchasesDescription == null) {
        break missingId;
      }

      id = R.id.purchasesProgress;
      // A view under purchasesProgress that is not a ProgressBar fails with ClassCastException
      // here rather than with the missing-view error.
      ProgressBar purchasesProgress = ViewBindings.findChildViewById(rootView, id);
      if (purchasesProgress == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null.
      return new BonusInfoCardBinding((ConstraintLayout) rootView, arrow, balance,
          coloredBackground, currentStatus, discount, discountBackground, infoText, purchases,
          purchasesDescription, purchasesProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
