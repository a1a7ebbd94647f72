/*
 * Binds a block that holds one TitleValueArrowView, dateView, inside a LinearLayout root. Both
 * inflate overloads produce the view tree and pass it to bind, which finds dateView, throws a
 * NullPointerException naming its id if it is absent, and otherwise returns an immutable holder
 * for the two views.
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
import bramerex.ru.zalvitix.design_system.views.TitleValueArrowView;

import bramerex.ru.zalvitix.R;

public final class BlockSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleValueArrowView dateView;

  private BlockSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull TitleValueArrowView dateView) {
    this.rootView = rootView;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.block_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSelectDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup searches within rootView for the dateView id, and a null result leaves the
      // labeled block.
      id = R.id.dateView;
      TitleValueArrowView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new BlockSelectDateBinding((LinearLayout) rootView, dateView);
    }
    // The resource name of the missing id makes the failure point to the exact view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
