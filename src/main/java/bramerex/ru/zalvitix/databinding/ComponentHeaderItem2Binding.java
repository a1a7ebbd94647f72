/*
 * Binds the component_header_item2 layout to a HeaderItem2 and exposes its header2 TextView
 * directly. The view is handed in once through the constructor and kept final, while the item sits
 * in a bindable field that a concrete subclass fills in setItem. Static inflate and bind methods
 * create the binding or attach it to an existing view for this layout, using the default binding
 * component when none is passed.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2;

public abstract class ComponentHeaderItem2Binding extends ViewDataBinding {
  /**
   * Set once at construction and marked non-null, so callers can read this view without looking it
   * up again.
   */
  @NonNull
  public final TextView header2;

  @Bindable
  protected HeaderItem2 mItem;

  protected ComponentHeaderItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header2 = header2;
  }

  public HeaderItem2 getItem() {
    return mItem;
  }

  public abstract void setItem(HeaderItem2 item);

  public static ComponentHeaderItem2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItem2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ComponentHeaderItem2Binding>inflateInternal(inflater, R.layout.component_header_item2, root, attachToRoot, component);
  }

  public static ComponentHeaderItem2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItem2Binding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ComponentHeaderItem2Binding>inflateInternal(inflater, R.layout.component_header_item2, null, false, component);
  }

  public static ComponentHeaderItem2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItem2Binding bind(View view, Object component) {
    return ((ComponentHeaderItem2Binding)bind(component, view, R.layout.component_header_item2));
  }
}
