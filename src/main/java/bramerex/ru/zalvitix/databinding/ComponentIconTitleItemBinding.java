/*
 * Abstract binding for the component_icon_title_item layout. It exposes the layout's icon
 * ImageView and title TextView and offers static inflate and bind factories. Each non-deprecated
 * factory forwards to a deprecated overload with DataBindingUtil's default component. Those
 * overloads give the layout id to ViewDataBinding, which builds the concrete binding. No bindable
 * variable is declared, so callers only reach the two views.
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

public abstract class ComponentIconTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already looked up from the inflated tree, and their order must match the parameter order.
   */
  protected ComponentIconTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ComponentIconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentIconTitleItemBinding>inflateInternal(inflater, R.layout.component_icon_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentIconTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false means the root's XML layout attributes
    // have no parent to resolve against. Whoever adds the view to a container later supplies its
    // own params.
    return ViewDataBinding.<ComponentIconTitleItemBinding>inflateInternal(inflater, R.layout.component_icon_title_item, null, false, component);
  }

  @NonNull
  public static ComponentIconTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentIconTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from component_icon_title_item.
    return (ComponentIconTitleItemBinding)bind(component, view, R.layout.component_icon_title_item);
  }
}
