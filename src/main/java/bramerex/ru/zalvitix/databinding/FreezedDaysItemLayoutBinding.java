/*
 * Wraps the freezed_days_item_layout, a LinearLayout root holding cancelFreezeText,
 * freezeDaysCountText, freezeLockIcon and freezedDaysDurationText. inflate creates the layout and
 * hands it to bind. bind finds each child by id in declaration order. The first missing view ends
 * the search with a NullPointerException naming it, so a binding is returned only when all four
 * views exist.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bramerex.ru.zalvitix.R;

public final class FreezedDaysItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelFreezeText;

  @NonNull
  public final TextView freezeDaysCountText;

  @NonNull
  public final ImageView freezeLockIcon;

  @NonNull
  public final TextView freezedDaysDurationText;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private FreezedDaysItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelFreezeText, @NonNull TextView freezeDaysCountText,
      @NonNull ImageView freezeLockIcon, @NonNull TextView freezedDaysDurationText) {
    this.rootView = rootView;
    this.cancelFreezeText = cancelFreezeText;
    this.freezeDaysCountText = freezeDaysCountText;
    this.freezeLockIcon = freezeLockIcon;
    this.freezedDaysDurationText = freezedDaysDurationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezedDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezedDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose, so that bind receives the inflated layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.freezed_days_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezedDaysItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup order sets which view is reported: if several are missing, the first in this
      // sequence is named.
      id = R.id.cancel_freeze_text;
      TextView cancelFreezeText = ViewBindings.findChildViewById(rootView, id);
      if (cancelFreezeText == null) {
        break missingId;
      }

      id = R.id.freeze_days_count_text;
      TextView freezeDaysCountText = ViewBindings.findChildViewById(rootView, id);
      if (freezeDaysCountText == null) {
        break missingId;
      }

      id = R.id.freeze_lock_icon;
      ImageView freezeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (freezeLockIcon == null) {
        break missingId;
      }

      // The last lookup; once it succeeds every local holds a non-null view.
      id = R.id.freezed_days_duration_text;
      TextView freezedDaysDurationText = ViewBindings.findChildViewById(rootView, id);
      if (freezedDaysDurationText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FreezedDaysItemLayoutBinding((LinearLayout) rootView, cancelFreezeText,
          freezeDaysCountText, freezeLockIcon, freezedDaysDurationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the local String share the name missingId, which Java allows because labels
    // and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
