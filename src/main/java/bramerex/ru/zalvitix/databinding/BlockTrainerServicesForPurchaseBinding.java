/*
 * Binds a block whose only looked-up view is a RecyclerView under a LinearLayout root. Inflation
 * and binding of an existing view both pass through bind. bind returns an immutable holder once
 * recyclerView is found and throws a NullPointerException with the id's resource name otherwise.
 * Callers set the list's adapter and layout on the exposed recyclerView field.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class BlockTrainerServicesForPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BlockTrainerServicesForPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTrainerServicesForPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTrainerServicesForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but not attaching lets the root take parent-based layout parameters, and
    // the optional addView below is the only attach step.
    View root = inflater.inflate(R.layout.block_trainer_services_for_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTrainerServicesForPurchaseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The search for recyclerView is the block's only check; a null result jumps straight to the
      // exception path.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be of that type.
      return new BlockTrainerServicesForPurchaseBinding((LinearLayout) rootView, recyclerView);
    }
    // On the failure path, id still holds the recyclerView id, which becomes a resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
