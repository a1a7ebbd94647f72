/*
 * Binds the select-club map fragment layout, a LinearLayout root holding the clubSelectButton.
 * inflate builds the tree and passes it to bind, which finds the button by id and returns the
 * binding or throws naming the missing id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class SelectClubMapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clubSelectButton;

  private SelectClubMapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button clubSelectButton) {
    this.rootView = rootView;
    this.clubSelectButton = clubSelectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClubMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClubMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.select_club_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClubMapFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.clubSelectButton;
      Button clubSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectButton == null) {
        break missingId;
      }

      // Only reached when the button was found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new SelectClubMapFragmentBinding((LinearLayout) rootView, clubSelectButton);
    }
    // Builds the message from the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
