/*
 * Abstract binding for component_icon_title_red_round_item. It declares no view fields and no
 * variables, only static inflate and bind factories. The inflate variants without a component, and
 * the bind variant with a view only, pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding, which builds the concrete
 * binding. Callers reach the root through the base class's getRoot.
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

public abstract class ComponentIconTitleRedRoundItemBinding extends ViewDataBinding {
  protected ComponentIconTitleRedRoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ComponentIconTitleRedRoundItemBinding>inflateInternal(inflater, R.layout.component_icon_title_red_round_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is not added to any parent, so the caller
    // must attach it.
    return ViewDataBinding.<ComponentIconTitleRedRoundItemBinding>inflateInternal(inflater, R.layout.component_icon_title_red_round_item, null, false, component);
  }

  @NonNull
  public static ComponentIconTitleRedRoundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentIconTitleRedRoundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_icon_title_red_round_item.
    return (ComponentIconTitleRedRoundItemBinding)bind(component, view, R.layout.component_icon_title_red_round_item);
  }
}
