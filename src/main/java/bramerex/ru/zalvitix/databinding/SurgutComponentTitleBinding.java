/*
 * Declares the base binding for the surgut_component_title layout: the title TextView and a
 * bindable TitleItem, with setItem left to the subclass. The inflate overloads inflate that
 * layout, and bind wraps an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import bramerex.ru.zalvitix.ui.components.items.surgut.TitleItem;

public abstract class SurgutComponentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected TitleItem mItem;

  protected SurgutComponentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Subclasses store the item and schedule a rebind that copies its title into the TextView.
   */
  public abstract void setItem(@Nullable TitleItem item);

  @Nullable
  public TitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters and attaches only when attachToRoot is true.
    return ViewDataBinding.<SurgutComponentTitleBinding>inflateInternal(inflater, R.layout.surgut_component_title, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached, without parent layout parameters.
    return ViewDataBinding.<SurgutComponentTitleBinding>inflateInternal(inflater, R.layout.surgut_component_title, null, false, component);
  }

  public static SurgutComponentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from surgut_component_title.
    return (SurgutComponentTitleBinding)bind(component, view, R.layout.surgut_component_title);
  }
}
