/*
 * Binds a block that pairs a RecyclerView with an error row made of a container, an icon, a title
 * and a message. inflate creates the view tree and hands it to bind, which looks up all five views
 * in a fixed order and builds the immutable holder only when every one is present. If any is
 * absent, bind throws a NullPointerException naming it. Callers then reach the views through the
 * public final fields and the LinearLayout root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class BlockClientPurchasedTrainerServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout LayoutErrorLabelWithIcon;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextView textErrorTitle;

  @NonNull
  public final TextView textError;

  private BlockClientPurchasedTrainerServicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout LayoutErrorLabelWithIcon,
      @NonNull ImageView imageError,
      @NonNull TextView textErrorTitle,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.LayoutErrorLabelWithIcon = LayoutErrorLabelWithIcon;
    this.imageError = imageError;
    this.textErrorTitle = textErrorTitle;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockClientPurchasedTrainerServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockClientPurchasedTrainerServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root returned here as the layout's own view, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.block_client_purchased_trainer_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockClientPurchasedTrainerServicesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if recyclerView and textError were
      // both absent, the exception would name only recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.LayoutErrorLabelWithIcon;
      LinearLayout LayoutErrorLabelWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (LayoutErrorLabelWithIcon == null) {
        break missingId;
      }

      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed, and the cast requires the layout
      // root to be a LinearLayout.
      return new BlockClientPurchasedTrainerServicesBinding((LinearLayout) rootView, recyclerView, LayoutErrorLabelWithIcon, imageError, textErrorTitle, textError);
    }
    // The message is built from the id that was current when the block was left, that is, the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
