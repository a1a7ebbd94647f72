/*
 * Binds the activity_tab_bar layout, whose ConstraintLayout root holds a bottom navigation bar and
 * a frame layout. inflate builds the tree and hands it to bind. bind casts the root, then looks up
 * the two children in order, and throws a NullPointerException naming the first id that is absent.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bramerex.ru.zalvitix.R;

public final class ActivityTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applicationFrame;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applicationFrame,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.applicationFrame = applicationFrame;
    this.bottomNavigationBar = bottomNavigationBar;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab_bar, parent, false);
    // With attachToParent true, the root is added to parent only after inflation, so parent must
    // be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root doubles as applicationFrame, so it needs no lookup; a root of another type fails
      // here with ClassCastException before any child is searched.
      ConstraintLayout applicationFrame = (ConstraintLayout) rootView;

      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityTabBarBinding((ConstraintLayout) rootView, applicationFrame,
          bottomNavigationBar, frameLayout);
    }
    // A lookup that found nothing leaves id on that view. For example, if bottomNavigationBar is
    // found but frameLayout is not, id was overwritten to R.id.frameLayout, so the message names
    // frameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
