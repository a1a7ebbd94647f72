/*
 * Binds the more_personal_manager_block layout. inflate turns the layout into a view tree, and
 * bind looks up the three child views by id and wraps them with the root in an immutable holder.
 * Both inflate overloads funnel into the three-argument one, which inflates without attaching and
 * then adds the root to the parent itself when asked, so bind always receives the same tree. bind
 * fails fast with a NullPointerException naming the first id it cannot find. It casts the root to
 * ConstraintLayout, so a root of any other type throws ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MorePersonalManagerBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout managerBlock;

  @NonNull
  public final ImageView managerImage;

  @NonNull
  public final TextView managerName;

  private MorePersonalManagerBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout managerBlock,
      @NonNull ImageView managerImage,
      @NonNull TextView managerName) {
    this.rootView = rootView;
    this.managerBlock = managerBlock;
    this.managerImage = managerImage;
    this.managerName = managerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePersonalManagerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePersonalManagerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the root unattached during inflation. If
    // attachToParent is true but parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.more_personal_manager_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePersonalManagerBlockBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order. For example, if managerBlock is found but managerImage is not,
    // the block is left with id set to R.id.managerImage, and the exception message names that
    // resource.
    missingId: {
      id = R.id.managerBlock;
      LinearLayout managerBlock = ViewBindings.findChildViewById(rootView, id);
      if (managerBlock == null) {
        break missingId;
      }

      id = R.id.managerImage;
      ImageView managerImage = ViewBindings.findChildViewById(rootView, id);
      if (managerImage == null) {
        break missingId;
      }

      id = R.id.managerName;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      return new MorePersonalManagerBlockBinding((ConstraintLayout) rootView, managerBlock, managerImage, managerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
