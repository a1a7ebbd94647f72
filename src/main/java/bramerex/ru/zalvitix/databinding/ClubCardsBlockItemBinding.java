/*
 * Declares the binding for a club card item with five text views, for card name, status,
 * until-date, remaining count and club name, plus a QR code image. The concrete subclass fills
 * these fields. inflate creates the view tree through inflateInternal and bind attaches to an
 * existing view, both using R.layout.club_cards_block_item and the default component. The layout
 * declares no binding variables, so there is no getter or setter for data.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class ClubCardsBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardUntilDate;

  @NonNull
  public final TextView cardRemainsCount;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final ImageView cardQrCode;

  protected ClubCardsBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardName,
      TextView cardStatus,
      TextView cardUntilDate,
      TextView cardRemainsCount,
      TextView clubName,
      ImageView cardQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardStatus = cardStatus;
    this.cardUntilDate = cardUntilDate;
    this.cardRemainsCount = cardRemainsCount;
    this.clubName = clubName;
    this.cardQrCode = cardQrCode;
  }

  @NonNull
  public static ClubCardsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed directly, with no overload that takes a custom component.
    return ViewDataBinding.<ClubCardsBlockItemBinding>inflateInternal(inflater, R.layout.club_cards_block_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClubCardsBlockItemBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from club_cards_block_item.
    return (ClubCardsBlockItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.club_cards_block_item);
  }
}
