/*
 * Wraps the my_family_fragment layout, a LinearLayout root holding a DefaultButton switchBtn and a
 * RecyclerView usersRV. Both inflate overloads build the tree and delegate to bind. bind returns a
 * holder only after finding both children in that order, and otherwise throws a
 * NullPointerException naming the first absent id.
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
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class MyFamilyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultButton switchBtn;

  @NonNull
  public final RecyclerView usersRV;

  private MyFamilyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultButton switchBtn, @NonNull RecyclerView usersRV) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.usersRV = usersRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a null parent works as long as
    // attachToParent is also false. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_family_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If switchBtn is missing, usersRV is never looked up and the message names switchBtn alone.
    missingId: {
      id = R.id.switchBtn;
      DefaultButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.usersRV;
      RecyclerView usersRV = ViewBindings.findChildViewById(rootView, id);
      if (usersRV == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type throws ClassCastException
      // only after both children were found.
      return new MyFamilyFragmentBinding((LinearLayout) rootView, switchBtn, usersRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
