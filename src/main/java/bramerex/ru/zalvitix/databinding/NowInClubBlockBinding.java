/*
 * Binds the now-in-club block layout to typed fields: a title text, a client count text and a
 * LinearLayout for client photos, under a LinearLayout root. inflate builds the view tree and
 * passes it to bind, which looks up each child by id and throws if any is absent, so a constructed
 * binding holds all three views. The fields are final and set once in the private constructor.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class NowInClubBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nowInClubTitle;

  @NonNull
  public final TextView clientsCount;

  @NonNull
  public final LinearLayout clientsPhotos;

  private NowInClubBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nowInClubTitle,
      @NonNull TextView clientsCount,
      @NonNull LinearLayout clientsPhotos) {
    this.rootView = rootView;
    this.nowInClubTitle = nowInClubTitle;
    this.clientsCount = clientsCount;
    this.clientsPhotos = clientsPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowInClubBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowInClubBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the view below; the parent still
    // supplies layout params. attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.now_in_club_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowInClubBlockBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, so when several views are missing only the first one's id
    // reaches the exception.
    missingId: {
      id = R.id.nowInClubTitle;
      TextView nowInClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowInClubTitle == null) {
        break missingId;
      }

      id = R.id.clientsCount;
      TextView clientsCount = ViewBindings.findChildViewById(rootView, id);
      if (clientsCount == null) {
        break missingId;
      }

      id = R.id.clientsPhotos;
      LinearLayout clientsPhotos = ViewBindings.findChildViewById(rootView, id);
      if (clientsPhotos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new NowInClubBlockBinding((LinearLayout) rootView, nowInClubTitle, clientsCount, clientsPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
