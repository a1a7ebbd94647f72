/*
 * View binding for the user_friends_screen layout. It either inflates the layout or wraps a root
 * that is already inflated, and it exposes the LinearLayout root and the RecyclerView with id
 * friendsList. Both inflate variants end in bind, which looks the list up under the root and
 * throws when it is absent, so a returned binding always holds both views.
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

public final class UserFriendsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView friendsList;

  private UserFriendsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView friendsList) {
    this.rootView = rootView;
    this.friendsList = friendsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.user_friends_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendsScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Breaking out of the labelled block leaves id holding the id that was not found. The success
    // path casts rootView to LinearLayout, which throws ClassCastException for any other kind of
    // root.
    missingId: {
      id = R.id.friendsList;
      RecyclerView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      return new UserFriendsScreenBinding((LinearLayout) rootView, friendsList);
    }
    // The resource entry name of the missing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
