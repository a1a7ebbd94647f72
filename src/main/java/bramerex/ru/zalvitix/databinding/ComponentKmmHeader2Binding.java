/*
 * Abstract binding for component_kmm_header2. It gives access to the layout's header2 TextView and
 * to a HeaderItem2 variable. The subclass's setItem stores the item in mItem, and getItem reads it
 * back. The static inflate and bind factories resolve the layout id through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed. No inflate overload without a parent
 * is offered.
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

public abstract class ComponentKmmHeader2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView header2;

  @Bindable
  protected com.zalvitix.kmm.design_system.items.HeaderItem2 mItem;

  protected ComponentKmmHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView header2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header2 = header2;
  }

  public abstract void setItem(@Nullable com.zalvitix.kmm.design_system.items.HeaderItem2 item);

  @Nullable
  public com.zalvitix.kmm.design_system.items.HeaderItem2 getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentKmmHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params, and the returned tree
    // stays unattached.
    return ViewDataBinding.<ComponentKmmHeader2Binding>inflateInternal(inflater, R.layout.component_kmm_header2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentKmmHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentKmmHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_kmm_header2.
    return (ComponentKmmHeader2Binding)bind(component, view, R.layout.component_kmm_header2);
  }
}
