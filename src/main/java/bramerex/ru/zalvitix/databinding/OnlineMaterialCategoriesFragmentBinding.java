/*
 * Binds the online material categories layout, whose ConstraintLayout root holds a RecyclerView, a
 * SwipeRefreshLayout and a TextView. inflate builds the tree from the layout resource, adds it to
 * the parent only on request, and passes it to bind. bind looks the three children up in a fixed
 * order and throws NullPointerException naming the resource id of the first one absent, so a
 * binding is returned only when all three exist.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class OnlineMaterialCategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineMaterialCategories;

  @NonNull
  public final SwipeRefreshLayout srlOnlineMaterialCategories;

  @NonNull
  public final TextView tvNoCategories;

  private OnlineMaterialCategoriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnlineMaterialCategories,
      @NonNull SwipeRefreshLayout srlOnlineMaterialCategories, @NonNull TextView tvNoCategories) {
    this.rootView = rootView;
    this.rvOnlineMaterialCategories = rvOnlineMaterialCategories;
    this.srlOnlineMaterialCategories = srlOnlineMaterialCategories;
    this.tvNoCategories = tvNoCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root its layout params; attaching is left to addView.
    View root = inflater.inflate(R.layout.online_material_categories_fragment, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but attaching requires it to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding bind(@NonNull View rootView) {
    // A missing required child is reported by the resource name of its id.
    int id;
    missingId: {
      id = R.id.rvOnlineMaterialCategories;
      // findChildViewById searches beneath rootView, not rootView itself.
      RecyclerView rvOnlineMaterialCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineMaterialCategories == null) {
        break missingId;
      }

      id = R.id.srlOnlineMaterialCategories;
      SwipeRefreshLayout srlOnlineMaterialCategories = ViewBindings.findChildViewById(rootView, id);
      if (srlOnlineMaterialCategories == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the list and the refresh layout both exist.
      id = R.id.tvNoCategories;
      TextView tvNoCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCategories == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast.
      return new OnlineMaterialCategoriesFragmentBinding((ConstraintLayout) rootView,
          rvOnlineMaterialCategories, srlOnlineMaterialCategories, tvNoCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
