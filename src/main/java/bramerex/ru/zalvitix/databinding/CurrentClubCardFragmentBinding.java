/*
 * Typed base for the current_club_card_fragment layout. It exposes the purchase button, the nested
 * binding of the included club card layout, six TextViews, and two bindable inputs: the payment
 * settings and the club card item. The setters are abstract and a concrete subclass fills them in,
 * while the getters read the protected fields directly. The static inflate and bind methods
 * resolve to R.layout.current_club_card_fragment, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.payment.PaymentSettings;
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem;
import bramerex.ru.zalvitix.ui.DefaultButton;

public abstract class CurrentClubCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton buyCardBtn;

  /**
   * Binding of an included layout rather than a View; the card's own variables are set through
   * this object.
   */
  @NonNull
  public final ComponentClubCardItemBinding cardLayout;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  /**
   * Returned by getPayment; only a subclass assigns it, through setPayment.
   */
  @Bindable
  protected PaymentSettings mPayment;

  /**
   * Returned by getCardItem; only a subclass assigns it, through setCardItem.
   */
  @Bindable
  protected ClubCardItem mCardItem;

  /**
   * Stores each view and the nested binding exactly as passed; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected CurrentClubCardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultButton buyCardBtn, ComponentClubCardItemBinding cardLayout,
      TextView cost, TextView costTitle, TextView descriptionTxt, TextView timeTitle,
      TextView tvDescription, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCardBtn = buyCardBtn;
    this.cardLayout = cardLayout;
    this.cost = cost;
    this.costTitle = costTitle;
    this.descriptionTxt = descriptionTxt;
    this.timeTitle = timeTitle;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
  }

  public abstract void setPayment(@Nullable PaymentSettings payment);

  @Nullable
  public PaymentSettings getPayment() {
    return mPayment;
  }

  public abstract void setCardItem(@Nullable ClubCardItem cardItem);

  @Nullable
  public ClubCardItem getCardItem() {
    return mCardItem;
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, as LayoutInflater does.
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout params are applied and nothing is attached.
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, null, false, component);
  }

  @NonNull
  public static CurrentClubCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from current_club_card_fragment.
    return (CurrentClubCardFragmentBinding)bind(component, view, R.layout.current_club_card_fragment);
  }
}
