/*
 * Binds the online materials layout: a ConstraintLayout root containing a RecyclerView, a
 * SwipeRefreshLayout and a TextView. The view tree is always inflated unattached, added to the
 * parent when attachToParent is set, and then handed to bind. bind succeeds only if all three
 * children are found, and otherwise throws with the missing id's resource name.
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

public final class OnlineMaterialsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineMaterials;

  @NonNull
  public final SwipeRefreshLayout srlOnlineMaterials;

  @NonNull
  public final TextView tvNoMaterials;

  private OnlineMaterialsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnlineMaterials,
      @NonNull SwipeRefreshLayout srlOnlineMaterials, @NonNull TextView tvNoMaterials) {
    this.rootView = rootView;
    this.rvOnlineMaterials = rvOnlineMaterials;
    this.srlOnlineMaterials = srlOnlineMaterials;
    this.tvNoMaterials = tvNoMaterials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but unattached gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.online_materials_fragment, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding bind(@NonNull View rootView) {
    // A missing required child is reported by the resource name of its id.
    int id;
    // Each failed lookup breaks here with id still set to that view, in the order list, refresh
    // layout, text.
    missingId: {
      id = R.id.rvOnlineMaterials;
      RecyclerView rvOnlineMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineMaterials == null) {
        break missingId;
      }

      id = R.id.srlOnlineMaterials;
      SwipeRefreshLayout srlOnlineMaterials = ViewBindings.findChildViewById(rootView, id);
      if (srlOnlineMaterials == null) {
        break missingId;
      }

      id = R.id.tvNoMaterials;
      TextView tvNoMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaterials == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new OnlineMaterialsFragmentBinding((ConstraintLayout) rootView, rvOnlineMaterials,
          srlOnlineMaterials, tvNoMaterials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null being returned, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
