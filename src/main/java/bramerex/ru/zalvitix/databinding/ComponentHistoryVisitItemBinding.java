/*
 * Abstract data-binding class for a visit history row. It holds the date and name text views and
 * the HistoryVisitItem last given to setItem. Static factories inflate the
 * component_history_visit_item layout or wrap an existing view of it. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one,
 * which hand the layout id to ViewDataBinding. A concrete subclass implements setItem and writes
 * the item into the views.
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
import bramerex.ru.zalvitix.modules.history.visits.mapper.HistoryVisitItem;

public abstract class ComponentHistoryVisitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Backs getItem and is null until setItem stores an item, or after null is passed.
   */
  @Bindable
  protected HistoryVisitItem mItem;

  protected ComponentHistoryVisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.name = name;
  }

  /**
   * Implementations store the item and request a rebind, so the date and name texts update only
   * when that rebind runs.
   */
  public abstract void setItem(@Nullable HistoryVisitItem item);

  @Nullable
  public HistoryVisitItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentHistoryVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. With false, root, which may be null, provides only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHistoryVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentHistoryVisitItemBinding>inflateInternal(inflater, R.layout.component_history_visit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHistoryVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHistoryVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is detached and takes its layout parameters from the
    // layout file alone.
    return ViewDataBinding.<ComponentHistoryVisitItemBinding>inflateInternal(inflater, R.layout.component_history_visit_item, null, false, component);
  }

  @NonNull
  public static ComponentHistoryVisitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHistoryVisitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from component_history_visit_item, since the result is cast
    // to this type.
    return (ComponentHistoryVisitItemBinding)bind(component, view, R.layout.component_history_visit_item);
  }
}
