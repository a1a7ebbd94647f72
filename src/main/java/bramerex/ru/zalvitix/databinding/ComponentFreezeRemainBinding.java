/*
 * Abstract data-binding class for the component_freeze_remain layout that exposes its icon image
 * and title text views. It declares no bindable variable, so callers set the icon and title on the
 * views themselves. Its static factories either inflate the layout or wrap an existing view of it.
 * The overloads without a component argument pass DataBindingUtil's default component to those
 * that take one, and those hand the layout id to ViewDataBinding.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;

public abstract class ComponentFreezeRemainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ComponentFreezeRemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFreezeRemainBinding>inflateInternal(inflater, R.layout.component_freeze_remain, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout parameters come only from the layout
    // file.
    return ViewDataBinding.<ComponentFreezeRemainBinding>inflateInternal(inflater, R.layout.component_freeze_remain, null, false, component);
  }

  @NonNull
  public static ComponentFreezeRemainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFreezeRemainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for this layout id, so the view must come from
    // component_freeze_remain.
    return (ComponentFreezeRemainBinding)bind(component, view, R.layout.component_freeze_remain);
  }
}
