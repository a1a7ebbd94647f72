/*
 * Gives typed access to the views of the goods_product_description_fragment layout: a ScrollView
 * root holding ten required children. They include a DefaultButton, a ProgressBar, a CheckBox, two
 * ChangeFontTextViews, two image views, a DefaultIconButton, a TextView and a LinearLayout.
 * Callers get an instance either from the inflate methods, which inflate the layout and pass it
 * on, or from bind on an existing view. bind checks each child in turn and stops at the first one
 * missing, so a returned object always has every field set.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;
import bramerex.ru.zalvitix.ui.DefaultButton;
import bramerex.ru.zalvitix.ui.DefaultIconButton;

public final class GoodsProductDescriptionFragmentBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultButton buyButton;

  @NonNull
  public final ProgressBar buyButtonProgress;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ChangeFontTextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView ivBottomSheetRectangle;

  @NonNull
  public final ChangeFontTextView name;

  @NonNull
  public final DefaultIconButton purchaseAsGiftButton;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final LinearLayout userAgreementLayout;

  private GoodsProductDescriptionFragmentBinding(@NonNull ScrollView rootView,
      @NonNull DefaultButton buyButton, @NonNull ProgressBar buyButtonProgress,
      @NonNull CheckBox checkBox, @NonNull ChangeFontTextView description,
      @NonNull ImageView imageView, @NonNull ShapeableImageView ivBottomSheetRectangle,
      @NonNull ChangeFontTextView name, @NonNull DefaultIconButton purchaseAsGiftButton,
      @NonNull TextView userAgreement, @NonNull LinearLayout userAgreementLayout) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyButtonProgress = buyButtonProgress;
    this.checkBox = checkBox;
    this.description = description;
    this.imageView = imageView;
    this.ivBottomSheetRectangle = ivBottomSheetRectangle;
    this.name = name;
    this.purchaseAsGiftButton = purchaseAsGiftButton;
    this.userAgreement = userAgreement;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done explicitly below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_product_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing child. The
    // order is buyButton, buyButtonProgress, checkBox, description, imageView,
    // iv_bottom_sheet_rectangle, name, purchaseAsGiftButton, userAgreement, userAgreementLayout.
    missingId: {
      id = R.id.buyButton;
      DefaultButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyButtonProgress;
      ProgressBar buyButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonProgress == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.description;
      // The generic lookup is cast to ChangeFontTextView at this assignment, so a view of another
      // class with this id throws ClassCastException rather than breaking out to the missing-id
      // path.
      ChangeFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_rectangle;
      ShapeableImageView ivBottomSheetRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetRectangle == null) {
        break missingId;
      }

      id = R.id.name;
      ChangeFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.purchaseAsGiftButton;
      DefaultIconButton purchaseAsGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAsGiftButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ScrollView.
      return new GoodsProductDescriptionFragmentBinding((ScrollView) rootView, buyButton,
          buyButtonProgress, checkBox, description, imageView, ivBottomSheetRectangle, name,
          purchaseAsGiftButton, userAgreement, userAgreementLayout);
    }
    // Example: if buyButton through description are found but imageView is not, the block is left
    // there and the message names R.id.imageView, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
