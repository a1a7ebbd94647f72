/*
 * Declares the typed holder for the service row layout: two ChangeFontTextView references, active
 * and name, an arrow ImageView, and a bindable ServiceItem. The inflate overloads create
 * R.layout.component_service under a parent or detached, bind wraps an existing view, and the
 * subclass implements setItem to push the item into the views.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.ServiceItem;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public abstract class ComponentServiceBinding extends ViewDataBinding {
  @NonNull
  public final ChangeFontTextView active;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ChangeFontTextView name;

  /**
   * Last item given to setItem; null until one is set, and getItem returns it unchanged.
   */
  @Bindable
  protected ServiceItem mItem;

  /**
   * The three views arrive already located; active and name share a type, so swapping them would
   * compile, and the subclass must keep this order.
   */
  protected ComponentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeFontTextView active, ImageView arrow, ChangeFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.arrow = arrow;
    this.name = name;
  }

  public abstract void setItem(@Nullable ServiceItem item);

  @Nullable
  public ServiceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<ComponentServiceBinding>inflateInternal(inflater, R.layout.component_service, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so no layout parameters are taken from one.
    return ViewDataBinding.<ComponentServiceBinding>inflateInternal(inflater, R.layout.component_service, null, false, component);
  }

  public static ComponentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from R.layout.component_service; the result is cast to this type.
    return (ComponentServiceBinding)bind(component, view, R.layout.component_service);
  }
}
