/*
 * An abstract data-binding class for the centered title layout, holding its single title TextView
 * and the bound CenteredTitleItem. The subclass supplies setItem. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * The overloads that take no component pass DataBindingUtil's default component.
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
import bramerex.ru.zalvitix.ui.components.items.CenteredTitleItem;

public abstract class ComponentCenteredTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem; getItem returns the last item set, or null before any call.
   */
  @Bindable
  protected CenteredTitleItem mItem;

  /**
   * _localFieldCount is passed straight to the parent, which uses it to size its tracking of
   * observable fields.
   */
  protected ComponentCenteredTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable CenteredTitleItem item);

  @Nullable
  public CenteredTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that don't care about components get the
    // same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the binding already
    // holds the title view.
    return ViewDataBinding.<ComponentCenteredTitleItemBinding>inflateInternal(inflater, R.layout.component_centered_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view.
    return ViewDataBinding.<ComponentCenteredTitleItemBinding>inflateInternal(inflater, R.layout.component_centered_title_item, null, false, component);
  }

  @NonNull
  public static ComponentCenteredTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCenteredTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id identifying this binding type for the given view.
    return (ComponentCenteredTitleItemBinding)bind(component, view, R.layout.component_centered_title_item);
  }
}
