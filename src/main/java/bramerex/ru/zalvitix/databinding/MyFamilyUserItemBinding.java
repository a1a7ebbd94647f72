/*
 * Binds the my_family_user_item layout, a ConstraintLayout root holding two TextViews and a
 * CircleImageView, to typed fields. inflate builds the tree and defers to bind. bind checks the
 * three child ids in order and throws a NullPointerException naming the first one not found, so an
 * instance exists only when every field is set.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import bramerex.ru.zalvitix.R;

public final class MyFamilyUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessTxt;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTxt;

  private MyFamilyUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessTxt, @NonNull CircleImageView userImg,
      @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.accessTxt = accessTxt;
    this.userImg = userImg;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only on request, so attachToParent set to
    // true needs a non-null parent; either way bind receives the layout's own root.
    View root = inflater.inflate(R.layout.my_family_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyUserItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in the order accessTxt, userImg, userNameTxt and stop at the first null; if
      // both userImg and userNameTxt are missing, only userImg is reported.
      id = R.id.accessTxt;
      TextView accessTxt = ViewBindings.findChildViewById(rootView, id);
      if (accessTxt == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MyFamilyUserItemBinding((ConstraintLayout) rootView, accessTxt, userImg,
          userNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
