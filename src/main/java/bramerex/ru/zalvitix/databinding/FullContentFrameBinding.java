/*
 * Gives typed access to the views of the full_content_frame layout: a ConstraintLayout root
 * containing an AppBarLayout, a FrameLayout, a DropDownView and a DefaultToolbar. bind finds the
 * four children by id and reuses the root itself as fullFrame, so that field and getRoot return
 * the same object. Both inflate methods funnel into bind, which throws a NullPointerException
 * naming the first missing child.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anthonyfdev.dropdownview.DropDownView;
import com.google.android.material.appbar.AppBarLayout;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultToolbar;

public final class FullContentFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DropDownView dropDownView;

  /**
   * Same object as rootView; it is never looked up separately.
   */
  @NonNull
  public final ConstraintLayout fullFrame;

  @NonNull
  public final DefaultToolbar toolbarLayout;

  private FullContentFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentFrame,
      @NonNull DropDownView dropDownView, @NonNull ConstraintLayout fullFrame,
      @NonNull DefaultToolbar toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.dropDownView = dropDownView;
    this.fullFrame = fullFrame;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. attachToParent decides that below, and it requires
    // parent to be non-null when true.
    View root = inflater.inflate(R.layout.full_content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullContentFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first child not found. The order is
    // appBarLayout, content_frame, dropDownView, toolbarLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.dropDownView;
      DropDownView dropDownView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownView == null) {
        break missingId;
      }

      // The root layout itself is the full frame.
      ConstraintLayout fullFrame = (ConstraintLayout) rootView;

      // The root is taken directly as fullFrame because the child lookup only searches below it.
      // The cast comes before this last lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before toolbarLayout is checked.
      id = R.id.toolbarLayout;
      DefaultToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FullContentFrameBinding((ConstraintLayout) rootView, appBarLayout, contentFrame,
          dropDownView, fullFrame, toolbarLayout);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
