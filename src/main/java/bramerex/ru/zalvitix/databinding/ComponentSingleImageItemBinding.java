/*
 * Holds the ImageView of component_single_image_item and gives static inflate and bind methods for
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the result as this type. No
 * image is bound here; callers load it into ivSingleImage themselves.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;

public abstract class ComponentSingleImageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSingleImage;

  /**
   * The subclass supplies the image view it has already located in the inflated tree.
   */
  protected ComponentSingleImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSingleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSingleImage = ivSingleImage;
  }

  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentSingleImageItemBinding>inflateInternal(inflater, R.layout.component_single_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false flag give a root that is not attached to any parent.
    return ViewDataBinding.<ComponentSingleImageItemBinding>inflateInternal(inflater, R.layout.component_single_image_item, null, false, component);
  }

  @NonNull
  public static ComponentSingleImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSingleImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_single_image_item.
    return (ComponentSingleImageItemBinding)bind(component, view, R.layout.component_single_image_item);
  }
}
