/*
 * Binds the loyalty_fragment layout: a ScrollView root holding purchase totals, a BonusInfoCard,
 * two ConstraintLayout sections, a progress bar and several text views. The inflate methods
 * inflate the layout and pass the root to bind. bind resolves twelve child views by id in
 * declaration order and builds the binding only when every one is found. The first missing id
 * stops the search and becomes the exception message. Callers reach the views through public final
 * fields and the root through getRoot.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.profile.account.ui.BonusInfoCard;

public final class LoyaltyFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allPurchases;

  /**
   * If the view with this id has another class, the assignment in bind fails with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final BonusInfoCard bonusInfoCard;

  @NonNull
  public final ConstraintLayout discountsLayout;

  @NonNull
  public final TextView nextMonthInfoText;

  @NonNull
  public final TextView nextMonthStatusTitle;

  @NonNull
  public final ProgressBar purchasesFullProgress;

  @NonNull
  public final ConstraintLayout purchasesLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so instances come only from bind, which calls it after all lookups succeed; every
   * field is therefore non-null.
   */
  private LoyaltyFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView allPurchases,
      @NonNull BonusInfoCard bonusInfoCard, @NonNull ConstraintLayout discountsLayout,
      @NonNull TextView nextMonthInfoText, @NonNull TextView nextMonthStatusTitle,
      @NonNull ProgressBar purchasesFullProgress, @NonNull ConstraintLayout purchasesLayout,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.allPurchases = allPurchases;
    this.bonusInfoCard = bonusInfoCard;
    this.discountsLayout = discountsLayout;
    this.nextMonthInfoText = nextMonthInfoText;
    this.nextMonthStatusTitle = nextMonthStatusTitle;
    this.purchasesFullProgress = purchasesFullProgress;
    this.purchasesLayout = purchasesLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation and bind then runs on
    // the attached view; the returned binding is built the same way in either case.
    View root = inflater.inflate(R.layout.loyalty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches, and breaks out on null. Ids are checked in the order
    // allPurchases, bonusInfoCard, discountsLayout and so on through textView8. So if both
    // nextMonthInfoText and textView6 are missing, only nextMonthInfoText is reported.
    missingId: {
      id = R.id.allPurchases;
      TextView allPurchases = ViewBindings.findChildViewById(rootView, id);
      if (allPurchases == null) {
        break missingId;
      }

      id = R.id.bonusInfoCard;
      BonusInfoCard bonusInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (bonusInfoCard == null) {
        break missingId;
      }

      id = R.id.discountsLayout;
      ConstraintLayout discountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = R.id.nextMonthInfoText;
      TextView nextMonthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthInfoText == null) {
        break missingId;
      }

      id = R.id.nextMonthStatusTitle;
      TextView nextMonthStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthStatusTitle == null) {
        break missingId;
      }

      id = R.id.purchasesFullProgress;
      ProgressBar purchasesFullProgress = ViewBindings.findChildViewById(rootView, id);
      if (purchasesFullProgress == null) {
        break missingId;
      }

      id = R.id.purchasesLayout;
      ConstraintLayout purchasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasesLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The ScrollView cast can still
      // fail, with ClassCastException, if the layout's root is of another type.
      return new LoyaltyFragmentBinding((ScrollView) rootView, allPurchases, bonusInfoCard,
          discountsLayout, nextMonthInfoText, nextMonthStatusTitle, purchasesFullProgress,
          purchasesLayout, textView4, textView5, textView6, textView7, textView8);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
