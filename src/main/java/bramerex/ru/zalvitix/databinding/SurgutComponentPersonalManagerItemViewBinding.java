/*
 * Abstract data binding base for the surgut_component_personal_manager_item_view layout, with one
 * bindable variable, item, of type ImageTitleItem. It exposes no view fields. Assigning item is
 * left to the subclass through the abstract setItem, while getItem only reads mItem. Every inflate
 * and bind overload resolves through the library using this layout id, with
 * DataBindingUtil.getDefaultComponent() wherever no component is passed.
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
import bramerex.ru.zalvitix.ui.components.items.ImageTitleItem;

public abstract class SurgutComponentPersonalManagerItemViewBinding extends ViewDataBinding {
  @Bindable
  protected ImageTitleItem mItem;

  protected SurgutComponentPersonalManagerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The layout exposes no views with ids as fields here, so construction only forwards to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ImageTitleItem item);

  @Nullable
  public ImageTitleItem getItem() {
    return mItem;
  }

  public static SurgutComponentPersonalManagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, Object _bindingComponent) {
    // A null parent with false produces a detached tree; the cast assumes the library returns a
    // subclass of this type for the layout.
    return (SurgutComponentPersonalManagerItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.surgut_component_personal_manager_item_view, null, false, _bindingComponent);
  }

  public static SurgutComponentPersonalManagerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // With attachToParent true, the library attaches the inflated root to parent as part of this
    // one call.
    return (SurgutComponentPersonalManagerItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.surgut_component_personal_manager_item_view, parent, attachToParent, _bindingComponent);
  }

  public static SurgutComponentPersonalManagerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // Works on a view that is already inflated; the layout id tells the library which binding to
    // build for it.
    return (SurgutComponentPersonalManagerItemViewBinding)bind(_bindingComponent, view, R.layout.surgut_component_personal_manager_item_view);
  }
}
