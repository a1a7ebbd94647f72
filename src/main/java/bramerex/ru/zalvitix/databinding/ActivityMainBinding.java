/*
 * Wraps the activity_main layout, whose DrawerLayout root contains a content frame, a full frame
 * and a menu list, and exposes each through a typed field. Both inflate overloads build the view
 * tree and pass it to bind, which looks up the required children by id in a fixed order and either
 * returns a fully populated binding or throws.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout fullFrame;

  @NonNull
  public final ListView menuListView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout fullFrame,
      @NonNull ListView menuListView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.fullFrame = fullFrame;
    this.menuListView = menuListView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root gets layout params from
    // it, and attaching is left to attachToParent below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout, so this step needs no lookup; a root of another
      // type throws ClassCastException here, after content_frame was already found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.full_frame;
      LinearLayout fullFrame = ViewBindings.findChildViewById(rootView, id);
      if (fullFrame == null) {
        break missingId;
      }

      id = R.id.menu_list_view;
      ListView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as the public drawerLayout, so both
      // fields hold the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, contentFrame, drawerLayout, fullFrame,
          menuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
