/*
 * Abstract data-binding class for a found-client row. It holds the clientName and clientPhone text
 * views and the FoundClientItem last handed to setItem. Static factories inflate the
 * component_found_client_item layout or wrap an existing view of it. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the overloads
 * that take one. A concrete subclass implements setItem and fills the two texts.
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
import bramerex.ru.zalvitix.modules.search_client.presenter.item.FoundClientItem;

public abstract class ComponentFoundClientItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientPhone;

  /**
   * Returned by getItem; it is null until setItem stores an item, and again after null is passed.
   */
  @Bindable
  protected FoundClientItem mItem;

  protected ComponentFoundClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientName,
      TextView clientPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientName = clientName;
    this.clientPhone = clientPhone;
  }

  /**
   * Implementations record the item and request a rebind, so the name and phone texts change only
   * when that rebind runs.
   */
  public abstract void setItem(@Nullable FoundClientItem item);

  @Nullable
  public FoundClientItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. With false, root, which may be null, only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFoundClientItemBinding>inflateInternal(inflater, R.layout.component_found_client_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving the caller to add the returned root view to a
    // container.
    return ViewDataBinding.<ComponentFoundClientItemBinding>inflateInternal(inflater, R.layout.component_found_client_item, null, false, component);
  }

  @NonNull
  public static ComponentFoundClientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFoundClientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from component_found_client_item. Otherwise the returned
    // binding is not of this type.
    return (ComponentFoundClientItemBinding)bind(component, view, R.layout.component_found_client_item);
  }
}
