/*
 * Binds the select-club fragment layout: a RecyclerView, a FrameLayout map container and a
 * SelectClubPickerView under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which finds each child by id in that order and returns a binding only when all three exist,
 * otherwise throwing with the first missing view's resource name.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubPickerView;

public final class SelectClubFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout selectClubMapContainer;

  /**
   * A project view type; if the view under this id has another type, bind fails with
   * ClassCastException at the lookup's assignment rather than with the missing-view exception.
   */
  @NonNull
  public final SelectClubPickerView selectClubPicker;

  private SelectClubFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout selectClubMapContainer,
      @NonNull SelectClubPickerView selectClubPicker) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectClubMapContainer = selectClubMapContainer;
    this.selectClubPicker = selectClubPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here, then a manual addView only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_club_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClubFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If both recyclerView and selectClubPicker are missing, id still holds recyclerView's id when
    // the block exits, since the break happens at the first failure.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectClubMapContainer;
      FrameLayout selectClubMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectClubMapContainer == null) {
        break missingId;
      }

      id = R.id.selectClubPicker;
      SelectClubPickerView selectClubPicker = ViewBindings.findChildViewById(rootView, id);
      if (selectClubPicker == null) {
        break missingId;
      }

      return new SelectClubFragmentBinding((LinearLayout) rootView, recyclerView,
          selectClubMapContainer, selectClubPicker);
    }
    // Resolves the id to its resource name and throws; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
