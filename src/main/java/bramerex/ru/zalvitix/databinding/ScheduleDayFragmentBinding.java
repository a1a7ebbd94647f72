/*
 * Binds the schedule_day_fragment layout, giving typed access to its lessons ListView and
 * LinearLayout root. inflate creates the tree and delegates to bind. bind fails with a
 * NullPointerException naming lessons_list_view if that child is absent, and otherwise returns the
 * holder, so callers never see a null list view.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ScheduleDayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lessonsListView;

  private ScheduleDayFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lessonsListView) {
    this.rootView = rootView;
    this.lessonsListView = lessonsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; the view is attached by the explicit addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_day_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDayFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lessons_list_view;
      ListView lessonsListView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsListView == null) {
        break missingId;
      }

      // Casting requires the root of the layout to be a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new ScheduleDayFragmentBinding((LinearLayout) rootView, lessonsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
