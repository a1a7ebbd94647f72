/*
 * Ties the component_services_image_item layout to a ServiceTitleItem via ServiceTitleItem's
 * counterpart here, ServiceTitleItem: the static inflate and bind factories produce a binding
 * whose titleTxt field is the layout's text view, and callers hand it data through setItem. The
 * short overloads supply DataBindingUtil's default component and forward to the deprecated ones
 * that take it explicitly.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.ServiceTitleItem;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public abstract class ComponentServiceTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ChangeFontTextView titleTxt;

  @Bindable
  protected ServiceTitleItem mItem;

  protected ComponentServiceTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChangeFontTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTxt = titleTxt;
  }

  public abstract void setItem(@Nullable ServiceTitleItem item);

  @Nullable
  public ServiceTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentServiceTitleItemBinding>inflateInternal(inflater, R.layout.component_service_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentServiceTitleItemBinding>inflateInternal(inflater, R.layout.component_service_title_item, null, false, component);
  }

  public static ComponentServiceTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentServiceTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentServiceTitleItemBinding)bind(component, view, R.layout.component_service_title_item);
  }
}
