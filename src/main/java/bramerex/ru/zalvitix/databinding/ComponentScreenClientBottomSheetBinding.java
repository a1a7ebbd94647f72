/*
 * Wraps a component_screen_client_bottom_sheet layout, whose LinearLayout root holds a name text
 * view and a status text view, without any data binding. inflate builds the view tree and hands it
 * to bind. bind looks up both children by id and throws if either is absent, so a returned object
 * always has all three views set.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ComponentScreenClientBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientScreenName;

  @NonNull
  public final TextView clientScreenStatus;

  private ComponentScreenClientBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView clientScreenName, @NonNull TextView clientScreenStatus) {
    this.rootView = rootView;
    this.clientScreenName = clientScreenName;
    this.clientScreenStatus = clientScreenStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScreenClientBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScreenClientBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind still receives the new root;
    // a true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.component_screen_client_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScreenClientBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Breaking out of the labelled block skips the constructor; control falls past the block only
    // after a break, since the block ends in a return.
    missingId: {
      id = R.id.client_screen_name;
      TextView clientScreenName = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenName == null) {
        break missingId;
      }

      id = R.id.client_screen_status;
      TextView clientScreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ComponentScreenClientBottomSheetBinding((LinearLayout) rootView, clientScreenName, clientScreenStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
