/*
 * Wraps the team_fragment layout, a LinearLayout root holding one RecyclerView, and hands both out
 * as fields. Inflation never attaches through the inflater; an addView happens only if requested,
 * and then bind runs.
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

public final class TeamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView employeesRecyclerView;

  private TeamFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView employeesRecyclerView) {
    this.rootView = rootView;
    this.employeesRecyclerView = employeesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater, so a true attachToParent relies on addView with a
    // non-null parent.
    View root = inflater.inflate(R.layout.team_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFragmentBinding bind(@NonNull View rootView) {
    // With only one view to find, the lookup throws directly on null, naming the ID by its
    // resource name instead of jumping to a shared path.
    int id = R.id.employeesRecyclerView;
    RecyclerView employeesRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (employeesRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The LinearLayout cast comes after the lookup, so a wrong root type surfaces as
    // ClassCastException only when the list view exists.
    return new TeamFragmentBinding((LinearLayout) rootView, employeesRecyclerView);
  }
}
