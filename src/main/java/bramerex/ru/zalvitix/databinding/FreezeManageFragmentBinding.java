/*
 * Gives typed access to the views of the freeze_manage_fragment layout: a ScrollView root with a
 * DefaultButton, a MaterialCalendarView and four TextViews. Callers either inflate the layout or
 * hand an already inflated view to bind. Both routes build the object in bind, so every public
 * field is non-null once construction returns. A layout lacking any of the six ids makes bind
 * throw instead of returning a partial binding.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class FreezeManageFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultButton freezeButton;

  @NonNull
  public final MaterialCalendarView mcvCalendar;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvDaysLeftTxt;

  @NonNull
  public final TextView tvMinFreezeCount;

  @NonNull
  public final TextView tvStatus;

  private FreezeManageFragmentBinding(@NonNull ScrollView rootView,
      @NonNull DefaultButton freezeButton, @NonNull MaterialCalendarView mcvCalendar,
      @NonNull TextView tvDaysLeft, @NonNull TextView tvDaysLeftTxt,
      @NonNull TextView tvMinFreezeCount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.freezeButton = freezeButton;
    this.mcvCalendar = mcvCalendar;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDaysLeftTxt = tvDaysLeftTxt;
    this.tvMinFreezeCount = tvMinFreezeCount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freeze_manage_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root is already a child of
      // parent. parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeManageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.freezeButton;
      // The generic lookup is cast to DefaultButton at this assignment, so a view of another class
      // with this id throws ClassCastException rather than breaking out.
      DefaultButton freezeButton = ViewBindings.findChildViewById(rootView, id);
      if (freezeButton == null) {
        break missingId;
      }

      id = R.id.mcvCalendar;
      MaterialCalendarView mcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mcvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftTxt;
      TextView tvDaysLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftTxt == null) {
        break missingId;
      }

      id = R.id.tvMinFreezeCount;
      TextView tvMinFreezeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinFreezeCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass; a root that is not a ScrollView fails
      // here with ClassCastException.
      return new FreezeManageFragmentBinding((ScrollView) rootView, freezeButton, mcvCalendar,
          tvDaysLeft, tvDaysLeftTxt, tvMinFreezeCount, tvStatus);
    }
    // Example: if every view but tvStatus is found, id still holds R.id.tvStatus, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
