/*
 * Binds time_picker_view_item, a FrameLayout root holding the timePickerRootCardItem card and the
 * timePickerItemText label. Both inflate overloads end in bind. bind looks up the text first and
 * the card second, and throws a NullPointerException naming the first missing id before any holder
 * exists. The root is cast to FrameLayout, so the layout's root type must stay in step with this
 * class.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bramerex.ru.zalvitix.R;
import com.google.android.material.card.MaterialCardView;

public final class TimePickerViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView timePickerItemText;

  @NonNull
  public final MaterialCardView timePickerRootCardItem;

  private TimePickerViewItemBinding(@NonNull FrameLayout rootView, @NonNull TextView timePickerItemText, @NonNull MaterialCardView timePickerRootCardItem) {
    this.rootView = rootView;
    this.timePickerItemText = timePickerItemText;
    this.timePickerRootCardItem = timePickerRootCardItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only as a source of layout params during inflation. With attachToParent
    // true and a null parent, the addView below throws.
    View root = inflater.inflate(R.layout.time_picker_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerViewItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.timePickerItemText;
      TextView timePickerItemText = ViewBindings.findChildViewById(rootView, id);
      if (timePickerItemText == null) {
        break missingId;
      }

      // If the text is present but the card is missing, id now holds R.id.timePickerRootCardItem,
      // and the exception message names that resource.
      id = R.id.timePickerRootCardItem;
      MaterialCardView timePickerRootCardItem = ViewBindings.findChildViewById(rootView, id);
      if (timePickerRootCardItem == null) {
        break missingId;
      }

      return new TimePickerViewItemBinding((FrameLayout) rootView, timePickerItemText, timePickerRootCardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
