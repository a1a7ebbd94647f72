/*
 * Gives typed access to the card icon and the club, balance and type text views of the
 * deposits_block_item layout. Instances are created through static inflate and bind helpers that
 * go through the data binding library with the default binding component.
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

public abstract class DepositsBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView depositClub;

  @NonNull
  public final TextView depositBalance;

  @NonNull
  public final TextView depositType;

  protected DepositsBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon,
      TextView depositClub,
      TextView depositBalance,
      TextView depositType) {
    // The superclass constructor must run before the four view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.depositClub = depositClub;
    this.depositBalance = depositBalance;
    this.depositType = depositType;
  }

  @NonNull
  public static DepositsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params to the inflated view even when attachToRoot is false.
    return ViewDataBinding.<DepositsBlockItemBinding>inflateInternal(inflater, R.layout.deposits_block_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositsBlockItemBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a deposits_block_item layout.
    return (DepositsBlockItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.deposits_block_item);
  }
}
