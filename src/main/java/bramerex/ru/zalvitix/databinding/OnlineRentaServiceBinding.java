/*
 * Binds the online_renta_service layout, exposing its ConstraintLayout root, a DefaultButton and a
 * RecyclerView. inflate creates the tree unattached, adds it to the parent on request, and passes
 * it to bind. bind requires both children and throws with the resource name of the first missing
 * id.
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
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class OnlineRentaServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultButton continueBtn;

  @NonNull
  public final RecyclerView onlineRentaRv;

  private OnlineRentaServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultButton continueBtn, @NonNull RecyclerView onlineRentaRv) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.onlineRentaRv = onlineRentaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineRentaServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineRentaServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below performs the attach.
    View root = inflater.inflate(R.layout.online_renta_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineRentaServiceBinding bind(@NonNull View rootView) {
    // A missing required child is reported by the resource name of its id.
    int id;
    // The button is looked up first, so when both are missing the error names the button's id.
    missingId: {
      id = R.id.continueBtn;
      // The generic lookup returns the child already typed as DefaultButton.
      DefaultButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.onlineRentaRv;
      RecyclerView onlineRentaRv = ViewBindings.findChildViewById(rootView, id);
      if (onlineRentaRv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new OnlineRentaServiceBinding((ConstraintLayout) rootView, continueBtn, onlineRentaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
