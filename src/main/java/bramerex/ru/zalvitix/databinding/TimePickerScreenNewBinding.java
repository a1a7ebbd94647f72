/*
 * Wraps a layout whose root view is itself a RecyclerView, so the root and the single named view
 * are the same object. inflate expands the layout, and bind only checks for null and casts.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class TimePickerScreenNewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView timePickerScreenRv;

  private TimePickerScreenNewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView timePickerScreenRv) {
    this.rootView = rootView;
    this.timePickerScreenRv = timePickerScreenRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_picker_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerScreenNewBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard, since there are no child lookups that could fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done because the list is the root; a root of any other type fails here
    // with ClassCastException.
    RecyclerView timePickerScreenRv = (RecyclerView) rootView;

    return new TimePickerScreenNewBinding((RecyclerView) rootView, timePickerScreenRv);
  }
}
