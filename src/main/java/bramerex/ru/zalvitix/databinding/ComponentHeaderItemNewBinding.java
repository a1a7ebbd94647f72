/*
 * Binds the component_header_item_new layout to a HeaderItem, the same item type the group client
 * header binding uses, but with its own layout id. The class only stores the bindable item and
 * declares setItem for a concrete subclass. Its static methods inflate the layout or bind an
 * existing view, forwarding to ViewDataBinding with either a given component or the default one.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.items.HeaderItem;

public abstract class ComponentHeaderItemNewBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setItem stores an item, so anything that calls getItem before
   * that sees null.
   */
  @Bindable
  protected HeaderItem mItem;

  protected ComponentHeaderItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public HeaderItem getItem() {
    return mItem;
  }

  public abstract void setItem(HeaderItem item);

  public static ComponentHeaderItemNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItemNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ComponentHeaderItemNewBinding>inflateInternal(inflater, R.layout.component_header_item_new, root, attachToRoot, component);
  }

  public static ComponentHeaderItemNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItemNewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ComponentHeaderItemNewBinding>inflateInternal(inflater, R.layout.component_header_item_new, null, false, component);
  }

  public static ComponentHeaderItemNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItemNewBinding bind(View view, Object component) {
    // Casts the shared ViewDataBinding result to this type; the layout id tells the library which
    // layout the view is expected to come from.
    return ((ComponentHeaderItemNewBinding)bind(component, view, R.layout.component_header_item_new));
  }
}
