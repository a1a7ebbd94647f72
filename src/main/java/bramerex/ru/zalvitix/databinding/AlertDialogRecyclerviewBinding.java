/*
 * Binds the alert_dialog_recyclerview layout: a LinearLayout root containing one RecyclerView.
 * Inflation and binding are split so an already inflated view can be bound directly through bind;
 * either route ends in a single id lookup that must succeed.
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

public final class AlertDialogRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alertDialogRecyclerView;

  private AlertDialogRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alertDialogRecyclerView) {
    this.rootView = rootView;
    this.alertDialogRecyclerView = alertDialogRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; passing false keeps the inflater from attaching, leaving
    // that choice to attachToParent.
    View root = inflater.inflate(R.layout.alert_dialog_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogRecyclerviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.alertDialogRecyclerView;
      // findChildViewById searches the root's descendants; a null result jumps past the return to
      // the error path below.
      RecyclerView alertDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new AlertDialogRecyclerviewBinding((LinearLayout) rootView, alertDialogRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
