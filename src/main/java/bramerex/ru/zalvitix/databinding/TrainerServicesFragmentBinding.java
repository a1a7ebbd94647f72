/*
 * Binds the trainer_services_fragment layout, a ConstraintLayout root holding a search view and a
 * list of services. inflate creates the layout and passes its root to bind. bind finds both
 * children by id and builds the binding, or throws naming the first view it could not find.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.SearchView;

public final class TrainerServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  private TrainerServicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchView, @NonNull RecyclerView servicesRecyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.servicesRecyclerView = servicesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so bind always receives
    // the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trainer_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerServicesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // searchView is tried first, so when both views are missing the error names searchView.
    missingId: {
      id = R.id.searchView;
      final SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.servicesRecyclerView;
      final RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new TrainerServicesFragmentBinding((ConstraintLayout) rootView, searchView,
          servicesRecyclerView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
