/*
 * Binds the my_family_block_layout layout to a holder of its ConstraintLayout root, the
 * myFamilyCard row and the myFamilyIcon image. The inflate overload without a parent delegates to
 * the three-argument one. That one inflates detached, optionally adds the root to the parent, and
 * hands the root to bind. bind looks up each child by id in order and throws a
 * NullPointerException naming the first id it does not find, so the holder is built only once both
 * views are there.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MyFamilyBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout myFamilyCard;

  @NonNull
  public final ImageView myFamilyIcon;

  private MyFamilyBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout myFamilyCard,
      @NonNull ImageView myFamilyIcon) {
    this.rootView = rootView;
    this.myFamilyCard = myFamilyCard;
    this.myFamilyIcon = myFamilyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_family_block_layout, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but this branch needs it: attachToParent true with a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyBlockLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.myFamilyCard;
      LinearLayout myFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyCard == null) {
        break missingId;
      }

      id = R.id.myFamilyIcon;
      ImageView myFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyIcon == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new MyFamilyBlockLayoutBinding((ConstraintLayout) rootView, myFamilyCard, myFamilyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
