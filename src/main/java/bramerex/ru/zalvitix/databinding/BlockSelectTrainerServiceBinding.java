/*
 * Binds a block with one TitleValueArrowView, serviceView, under a LinearLayout root. Inflation
 * always ends in bind, which searches the tree for serviceView and either returns an immutable
 * holder of root and view or throws a NullPointerException naming the missing id. The holder has
 * no state beyond these two final references.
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

public final class BlockSelectTrainerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleValueArrowView serviceView;

  private BlockSelectTrainerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleValueArrowView serviceView) {
    this.rootView = rootView;
    this.serviceView = serviceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSelectTrainerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSelectTrainerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the layout's root, whether or not it is later added to
    // parent.
    View root = inflater.inflate(R.layout.block_select_trainer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSelectTrainerServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The id is assigned before the search so that, on a miss, the code after the block can name
      // it.
      id = R.id.serviceView;
      TitleValueArrowView serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new BlockSelectTrainerServiceBinding((LinearLayout) rootView, serviceView);
    }
    // The numeric id is converted to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
