package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;
import bramerex.ru.zalvitix.ui.components.items.ImageTitleValueItem;

/**
 * Binding for component_services_image_item. imageService and title are fixed in the constructor
 * and never reassigned.
 */
public abstract class ComponentServicesImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageService;

  @NonNull
  public final ChangeFontTextView title;

  @Bindable
  protected ImageTitleValueItem mItem;

  protected ComponentServicesImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageService, ChangeFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageService = imageService;
    this.title = title;
  }

  /**
   * Implemented by a concrete subclass, which stores item in mItem and refreshes imageService and
   * title. Null is permitted.
   */
  public abstract void setItem(@Nullable ImageTitleValueItem item);

  @Nullable
  public ImageTitleValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ComponentServicesImageItemBinding>inflateInternal(inflater, R.layout.component_services_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ComponentServicesImageItemBinding>inflateInternal(inflater, R.layout.component_services_image_item, null, false, component);
  }

  public static ComponentServicesImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentServicesImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from component_services_image_item, or the bind cannot
    // yield this type.
    return (ComponentServicesImageItemBinding)bind(component, view, R.layout.component_services_image_item);
  }
}
