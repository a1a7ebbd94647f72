/*
 * Declares the data-binding type for the component_bonus_info layout and exposes its single
 * BonusInfoCard view. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout. bind goes through the base class lookup. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated versions.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.profile.account.ui.BonusInfoCard;

public abstract class ComponentBonusInfoBinding extends ViewDataBinding {
  @NonNull
  public final BonusInfoCard bonusInfoCard;

  protected ComponentBonusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BonusInfoCard bonusInfoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusInfoCard = bonusInfoCard;
  }

  @NonNull
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ComponentBonusInfoBinding>inflateInternal(inflater, R.layout.component_bonus_info, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the binding's root comes back detached and
    // without parent layout params.
    return ViewDataBinding.<ComponentBonusInfoBinding>inflateInternal(inflater, R.layout.component_bonus_info, null, false, component);
  }

  @NonNull
  public static ComponentBonusInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBonusInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_bonus_info, because the base bind call
    // picks the implementation from that layout id.
    return (ComponentBonusInfoBinding)bind(component, view, R.layout.component_bonus_info);
  }
}
