/*
 * Binds the horizontal_services_list_block layout, under a LinearLayout root, to a title, an
 * expand arrow, a RecyclerView, two LinearLayout containers and a TextView used as a buy button.
 * Both inflate methods inflate the layout and pass the root to bind, where every view is resolved.
 * bind searches the six ids in the order the fields are declared and returns an instance only when
 * all six exist; otherwise it throws, naming the first id missing.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class HorizontalServicesListBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout noClubCardsContainer;

  @NonNull
  public final LinearLayout noCardLayout;

  @NonNull
  public final TextView buyClubCardButton;

  private HorizontalServicesListBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView,
      @NonNull ImageView expandArrow,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout noClubCardsContainer,
      @NonNull LinearLayout noCardLayout,
      @NonNull TextView buyClubCardButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.expandArrow = expandArrow;
    this.recyclerView = recyclerView;
    this.noClubCardsContainer = noClubCardsContainer;
    this.noCardLayout = noCardLayout;
    this.buyClubCardButton = buyClubCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalServicesListBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalServicesListBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is a separate step, so
    // attachToParent true requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.horizontal_services_list_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalServicesListBlockBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The first failed lookup ends the block. For example, if noClubCardsContainer and
    // noCardLayout are both absent, the break comes at noClubCardsContainer, the fourth lookup,
    // and the message names only that id.
    missingId: {
      id = R.id.titleTextView;
      // The lookup result is cast on assignment, so a view with this id that is not a TextView
      // throws ClassCastException rather than failing the null check.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is resolved here only as a view; nothing in this class sets its adapter or layout
      // manager.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.noClubCardsContainer;
      LinearLayout noClubCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noClubCardsContainer == null) {
        break missingId;
      }

      id = R.id.noCardLayout;
      LinearLayout noCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCardLayout == null) {
        break missingId;
      }

      id = R.id.buyClubCardButton;
      TextView buyClubCardButton = ViewBindings.findChildViewById(rootView, id);
      if (buyClubCardButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HorizontalServicesListBlockBinding((LinearLayout) rootView, titleTextView, expandArrow, recyclerView, noClubCardsContainer, noCardLayout, buyClubCardButton);
    }
    // Reached only after a break; the numeric id becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
