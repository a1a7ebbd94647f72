/*
 * Binds the layout surgut_component_trainer_item_view to a TrainerViewItem. It exposes no view
 * fields, because the only bound view is the root, which the concrete subclass keeps privately.
 * Callers get an instance from the static inflate or bind methods. Overloads without a component
 * use DataBindingUtil's default one and forward to the deprecated overloads, which pass the layout
 * id to ViewDataBinding. getItem returns whatever the subclass's setItem stored.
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
import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem;

public abstract class SurgutComponentTrainerItemViewBinding extends ViewDataBinding {

  /**
   * Null until setItem is called. The concrete subclass reads it when binding the values to the
   * view.
   */
  @Bindable
  protected TrainerViewItem mItem;

  /**
   * Takes no view arguments: the layout's single bound view is its root, which the subclass
   * captures itself.
   */
  protected SurgutComponentTrainerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TrainerViewItem item);

  @Nullable
  public TrainerViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true for attachToRoot adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed on as given.
    return ViewDataBinding.<SurgutComponentTrainerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_trainer_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentTrainerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_trainer_item_view, null, false, component);
  }

  public static SurgutComponentTrainerItemViewBinding bind(@NonNull View view) {
    // Use for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTrainerItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SurgutComponentTrainerItemViewBinding)bind(component, view, R.layout.surgut_component_trainer_item_view);
  }
}
