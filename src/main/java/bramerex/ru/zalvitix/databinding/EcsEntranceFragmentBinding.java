/*
 * Holds the title, description, status image and submit text view of the ecs_entrance_fragment
 * layout under a LinearLayout root. Both inflate overloads end in bind. bind checks the four
 * children in the order title, description, image, submit and stops at the first absent one. The
 * thrown message therefore names only that id, even when later views are also missing.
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

public final class EcsEntranceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ecsTitle;

  @NonNull
  public final TextView ecsDesc;

  @NonNull
  public final ImageView entranceStatusImage;

  @NonNull
  public final TextView ecsSubmitEntrance;

  private EcsEntranceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ecsTitle,
      @NonNull TextView ecsDesc,
      @NonNull ImageView entranceStatusImage,
      @NonNull TextView ecsSubmitEntrance) {
    this.rootView = rootView;
    this.ecsTitle = ecsTitle;
    this.ecsDesc = ecsDesc;
    this.entranceStatusImage = entranceStatusImage;
    this.ecsSubmitEntrance = ecsSubmitEntrance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcsEntranceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcsEntranceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added below only on request, so parent
    // serves only for layout params here.
    View root = inflater.inflate(R.layout.ecs_entrance_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcsEntranceFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out with id set to the view that was not found, skipping the return.
    missingId: {
      id = R.id.ecsTitle;
      TextView ecsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ecsTitle == null) {
        break missingId;
      }

      id = R.id.ecsDesc;
      TextView ecsDesc = ViewBindings.findChildViewById(rootView, id);
      if (ecsDesc == null) {
        break missingId;
      }

      id = R.id.entranceStatusImage;
      // The found view is cast to ImageView on assignment, so a view of another type under this id
      // throws ClassCastException.
      ImageView entranceStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (entranceStatusImage == null) {
        break missingId;
      }

      id = R.id.ecsSubmitEntrance;
      TextView ecsSubmitEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ecsSubmitEntrance == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EcsEntranceFragmentBinding((LinearLayout) rootView, ecsTitle, ecsDesc, entranceStatusImage, ecsSubmitEntrance);
    }
    // For example, if ecsTitle and ecsDesc are found but entranceStatusImage is not, the message
    // names entranceStatusImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
