/*
 * Declares the binding for a circular client item with an image and a name, plus a bindable item
 * variable typed only as Object. A concrete subclass implements setItem. Each inflate and bind
 * overload goes through R.layout.component_circle_client_item, and the overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ComponentCircleClientItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clientImage;

  @NonNull
  public final android.widget.TextView clientName;

  /**
   * The variable is typed Object, so any value is accepted and the subclass decides how it feeds
   * the views.
   */
  @Bindable
  protected java.lang.Object mItem;

  protected ComponentCircleClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView clientImage,
      android.widget.TextView clientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientImage = clientImage;
    this.clientName = clientName;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ComponentCircleClientItemBinding>inflateInternal(inflater, R.layout.component_circle_client_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCircleClientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCircleClientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from component_circle_client_item.
    return (ComponentCircleClientItemBinding)bind(component, view, R.layout.component_circle_client_item);
  }
}
