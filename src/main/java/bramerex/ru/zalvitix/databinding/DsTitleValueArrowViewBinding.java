/*
 * Wraps the ds_title_value_arrow_view layout, a ConstraintLayout root with an arrow image and
 * title and value text views. inflate builds the layout and then calls bind. bind looks up the
 * three views in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException that names that view's resource.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bramerex.ru.zalvitix.R;

public final class DsTitleValueArrowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private DsTitleValueArrowViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsTitleValueArrowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsTitleValueArrowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ds_title_value_arrow_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsTitleValueArrowViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The value view is checked last; if both title and value are missing, the error names the
      // title.
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DsTitleValueArrowViewBinding((ConstraintLayout) rootView, arrow, title, value);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
