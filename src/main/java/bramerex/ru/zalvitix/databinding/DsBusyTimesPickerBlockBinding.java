/*
 * Holds the inflated ds_busy_times_picker_block layout, whose root is a TimePickerView. The root
 * is exposed both through getRoot and as the timePicker field. Inflation goes through the inflate
 * overloads into bind; an existing view can also be passed to bind directly.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.TimePickerView;

public final class DsBusyTimesPickerBlockBinding implements ViewBinding {
  @NonNull
  private final TimePickerView rootView;

  /**
   * Points to the same object as rootView, because the layout's root is itself the picker.
   */
  @NonNull
  public final TimePickerView timePicker;

  private DsBusyTimesPickerBlockBinding(@NonNull TimePickerView rootView,
      @NonNull TimePickerView timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DsBusyTimesPickerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsBusyTimesPickerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout parameters and attach is false. Adding the
    // view happens below, so a null parent together with attachToParent true throws.
    View root = inflater.inflate(R.layout.ds_busy_times_picker_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsBusyTimesPickerBlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TimePickerView.
    TimePickerView timePicker = (TimePickerView) rootView;

    return new DsBusyTimesPickerBlockBinding((TimePickerView) rootView, timePicker);
  }
}
