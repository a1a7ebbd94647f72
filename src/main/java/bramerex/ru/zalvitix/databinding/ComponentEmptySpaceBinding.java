/*
 * Declares the binding for an empty spacer layout with one bindable EmptySpaceItem variable and no
 * named views. setItem is abstract and getItem reads the protected field. The static inflate and
 * bind overloads resolve to R.layout.component_empty_space, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem;

public abstract class ComponentEmptySpaceBinding extends ViewDataBinding {
  @Bindable
  protected EmptySpaceItem mItem;

  protected ComponentEmptySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EmptySpaceItem item);

  @Nullable
  public EmptySpaceItem getItem() {
    // Returns the held item, which is null until something assigns mItem.
    return mItem;
  }

  @NonNull
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated spacer is added to root; if it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ComponentEmptySpaceBinding>inflateInternal(inflater, R.layout.component_empty_space, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the spacer root is returned detached, without container
    // layout parameters.
    return ViewDataBinding.<ComponentEmptySpaceBinding>inflateInternal(inflater, R.layout.component_empty_space, null, false, component);
  }

  @NonNull
  public static ComponentEmptySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentEmptySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for an existing spacer view.
    return (ComponentEmptySpaceBinding)bind(component, view, R.layout.component_empty_space);
  }
}
