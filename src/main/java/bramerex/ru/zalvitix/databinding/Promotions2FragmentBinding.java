/*
 * Binds the promotions2_fragment layout: a FrameLayout root plus nine children, among them a
 * ViewPager, a ScrollView, a RelativeLayout, two ChangeFontTextViews, three ImageViews and a
 * DefaultButton. inflate builds the tree and hands it to bind, which resolves the children one
 * after another and constructs the instance only when every one is found. Because all fields are
 * final and non-null once construction succeeds, code holding a binding reads any view without
 * null checks.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class Promotions2FragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeDescriptionButton;

  @NonNull
  public final DefaultButton moreButton;

  @NonNull
  public final ScrollView promotionDescriptionScrollView;

  @NonNull
  public final RelativeLayout promotionDescriptionView;

  @NonNull
  public final ChangeFontTextView selectedPromotionDescription;

  @NonNull
  public final ImageView selectedPromotionImageView;

  @NonNull
  public final ChangeFontTextView selectedPromotionTitle;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so bind is the single way to get an instance and its lookups
   * always run first.
   */
  private Promotions2FragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeDescriptionButton, @NonNull DefaultButton moreButton,
      @NonNull ScrollView promotionDescriptionScrollView,
      @NonNull RelativeLayout promotionDescriptionView,
      @NonNull ChangeFontTextView selectedPromotionDescription,
      @NonNull ImageView selectedPromotionImageView,
      @NonNull ChangeFontTextView selectedPromotionTitle, @NonNull ImageView shareImageView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeDescriptionButton = closeDescriptionButton;
    this.moreButton = moreButton;
    this.promotionDescriptionScrollView = promotionDescriptionScrollView;
    this.promotionDescriptionView = promotionDescriptionView;
    this.selectedPromotionDescription = selectedPromotionDescription;
    this.selectedPromotionImageView = selectedPromotionImageView;
    this.selectedPromotionTitle = selectedPromotionTitle;
    this.shareImageView = shareImageView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Promotions2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Promotions2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's return value the layout root, which bind needs;
    // addView attaches it when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.promotions2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Promotions2FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and id is reassigned before each one, so a
    // break reports the first missing view; with moreButton absent, the message names moreButton
    // even if later views are also absent.
    missingId: {
      id = R.id.closeDescriptionButton;
      // A view found with the right id but a different class fails at this assignment with
      // ClassCastException rather than through the break.
      ImageView closeDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDescriptionButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      DefaultButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.promotionDescriptionScrollView;
      ScrollView promotionDescriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescriptionScrollView == null) {
        break missingId;
      }

      id = R.id.promotionDescriptionView;
      RelativeLayout promotionDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescriptionView == null) {
        break missingId;
      }

      id = R.id.selectedPromotionDescription;
      ChangeFontTextView selectedPromotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectedPromotionDescription == null) {
        break missingId;
      }

      id = R.id.selectedPromotionImageView;
      ImageView selectedPromotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPromotionImageView == null) {
        break missingId;
      }

      id = R.id.selectedPromotionTitle;
      ChangeFontTextView selectedPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedPromotionTitle == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new Promotions2FragmentBinding((FrameLayout) rootView, closeDescriptionButton,
          moreButton, promotionDescriptionScrollView, promotionDescriptionView,
          selectedPromotionDescription, selectedPromotionImageView, selectedPromotionTitle,
          shareImageView, viewPager);
    }
    // The id is turned into its resource name and the failure surfaces as a NullPointerException
    // rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
