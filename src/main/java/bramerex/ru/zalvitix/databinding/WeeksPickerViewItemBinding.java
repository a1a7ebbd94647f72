/*
 * Binds the weeks_picker_view_item layout, a LinearLayout that holds two ChangeFontTextView
 * children, day and weekDay. inflate loads the layout and hands the root to bind, which checks day
 * first and weekDay second and throws on the first one absent, so a returned binding never has a
 * null field.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public final class WeeksPickerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeFontTextView day;

  @NonNull
  public final ChangeFontTextView weekDay;

  private WeeksPickerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeFontTextView day, @NonNull ChangeFontTextView weekDay) {
    this.rootView = rootView;
    this.day = day;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksPickerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a container, so the root is not attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksPickerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weeks_picker_view_item, parent, false);
    // If attachToParent is true and parent is null, this call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksPickerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day;
      ChangeFontTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.weekDay;
      ChangeFontTextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; the cast fails otherwise.
      return new WeeksPickerViewItemBinding((LinearLayout) rootView, day, weekDay);
    }
    // Reached only after a break, when id still holds the id that was not found, for example
    // R.id.weekDay if only day exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
