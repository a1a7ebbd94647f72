/*
 * Abstract data-binding class for a training history row. It holds the row's icon, name, price and
 * trainer views and the HistoryTrainingItem last passed to setItem. Static factories inflate the
 * component_history_training_item layout or wrap an existing view of it. The overloads without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one. A
 * concrete subclass implements setItem and decides which views the item's values reach.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.history.trainings.mapper.HistoryTrainingItem;

public abstract class ComponentHistoryTrainingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView trainer;

  /**
   * The item that getItem returns; it stays null until setItem stores a value, and can be reset to
   * null.
   */
  @Bindable
  protected HistoryTrainingItem mItem;

  protected ComponentHistoryTrainingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView name,
      TextView price,
      TextView trainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.trainer = trainer;
  }

  /**
   * Implementations store the item and request a rebind, so the new values appear only after that
   * rebind runs.
   */
  public abstract void setItem(@Nullable HistoryTrainingItem item);

  @Nullable
  public HistoryTrainingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentHistoryTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root, which may be null, supplies
    // layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHistoryTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentHistoryTrainingItemBinding>inflateInternal(inflater, R.layout.component_history_training_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHistoryTrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHistoryTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ComponentHistoryTrainingItemBinding>inflateInternal(inflater, R.layout.component_history_training_item, null, false, component);
  }

  @NonNull
  public static ComponentHistoryTrainingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHistoryTrainingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from component_history_training_item for the cast to hold.
    return (ComponentHistoryTrainingItemBinding)bind(component, view, R.layout.component_history_training_item);
  }
}
