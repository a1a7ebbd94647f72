/*
 * Declares the data-binding base for a room list row from the room_list_item layout, holding its
 * container, divider and name views plus the bindable OnlineRentaRooms item. Concrete binding
 * logic lives in a subclass that implements setItem. The static factories pass the default
 * component from DataBindingUtil unless given one, and the deprecated overloads hand the layout id
 * to ViewDataBinding, which inflates or binds and returns the typed binding.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms;

public abstract class RoomListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerL;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView name;

  /**
   * Holds the row's current item as stored by the subclass's setItem; getItem returns this field
   * and gives null until a value is stored.
   */
  @Bindable
  protected OnlineRentaRooms mItem;

  protected RoomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerL, View divider2, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerL = containerL;
    this.divider2 = divider2;
    this.name = name;
  }

  public abstract void setItem(@Nullable OnlineRentaRooms item);

  @Nullable
  public OnlineRentaRooms getItem() {
    return mItem;
  }

  @NonNull
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates room_list_item under root, attaching it only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<RoomListItemBinding>inflateInternal(inflater, R.layout.room_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the row comes back detached.
    return ViewDataBinding.<RoomListItemBinding>inflateInternal(inflater, R.layout.room_list_item, null, false, component);
  }

  public static RoomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the given layout id, so the cast
    // narrows it to this row's binding type.
    return (RoomListItemBinding)bind(component, view, R.layout.room_list_item);
  }
}
