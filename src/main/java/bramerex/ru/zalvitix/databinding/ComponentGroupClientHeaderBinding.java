/*
 * Connects the component_group_client_header layout to a HeaderItem through Android data binding.
 * The abstract class keeps the bound item and leaves setItem to a concrete subclass. Its static
 * factories either inflate the layout or wrap a view that already holds it, and all of them pass
 * the layout id on to ViewDataBinding. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class ComponentGroupClientHeaderBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns the item, so getItem returns null until a subclass's setItem
   * stores one.
   */
  @Bindable
  protected HeaderItem mItem;

  protected ComponentGroupClientHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public HeaderItem getItem() {
    return mItem;
  }

  public abstract void setItem(HeaderItem item);

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters for the new view.
   */
  public static ComponentGroupClientHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupClientHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ComponentGroupClientHeaderBinding>inflateInternal(inflater, R.layout.component_group_client_header, root, attachToRoot, component);
  }

  public static ComponentGroupClientHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupClientHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ComponentGroupClientHeaderBinding>inflateInternal(inflater, R.layout.component_group_client_header, null, false, component);
  }

  public static ComponentGroupClientHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupClientHeaderBinding bind(View view, Object component) {
    return ((ComponentGroupClientHeaderBinding)bind(component, view, R.layout.component_group_client_header));
  }
}
