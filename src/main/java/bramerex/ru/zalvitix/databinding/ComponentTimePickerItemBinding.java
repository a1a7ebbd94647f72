package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.TimePickerView;

public abstract class ComponentTimePickerItemBinding extends ViewDataBinding {
  @NonNull
  public final TimePickerView timePickerPersonalTraining;

  protected ComponentTimePickerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimePickerView timePickerPersonalTraining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePickerPersonalTraining = timePickerPersonalTraining;
  }

  @NonNull
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTimePickerItemBinding>inflateInternal(inflater, R.layout.component_time_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentTimePickerItemBinding>inflateInternal(inflater, R.layout.component_time_picker_item, null, false, component);
  }

  @NonNull
  public static ComponentTimePickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimePickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTimePickerItemBinding)bind(component, view, R.layout.component_time_picker_item);
  }
}
