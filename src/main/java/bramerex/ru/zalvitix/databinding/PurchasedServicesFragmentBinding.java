/*
 * Wraps the purchased_services_fragment layout so callers reach its RecyclerView and separator
 * view through typed fields instead of repeated id lookups. Either inflate overload produces the
 * root view and hands it to bind, which resolves every required child once and builds the
 * immutable holder. bind can also be called directly on a root inflated elsewhere. A missing child
 * aborts construction with a NullPointerException naming that child's resource, so a holder never
 * exists with a null field.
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

public final class PurchasedServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPurchasedServices;

  @NonNull
  public final View vSeparator;

  private PurchasedServicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPurchasedServices, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.rvPurchasedServices = rvPurchasedServices;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only borrows parent for layout parameters; attaching is done by
    // hand below, and when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.purchased_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedServicesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvPurchasedServices;
      RecyclerView rvPurchasedServices = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchasedServices == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new PurchasedServicesFragmentBinding((ConstraintLayout) rootView, rvPurchasedServices,
          vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
