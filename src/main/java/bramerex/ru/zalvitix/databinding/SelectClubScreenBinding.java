/*
 * Binds the select-club screen layout, whose LinearLayout root holds the clubsList RecyclerView.
 * inflate creates the view tree and delegates to bind, which looks the list up by id and either
 * wraps both views in a new binding or throws with the missing view's resource name.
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

public final class SelectClubScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clubsList;

  private SelectClubScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clubsList) {
    this.rootView = rootView;
    this.clubsList = clubsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClubScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled manually below instead of by the inflater; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.select_club_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClubScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.clubsList;
      RecyclerView clubsList = ViewBindings.findChildViewById(rootView, id);
      if (clubsList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view whose type is not
      // LinearLayout.
      return new SelectClubScreenBinding((LinearLayout) rootView, clubsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
