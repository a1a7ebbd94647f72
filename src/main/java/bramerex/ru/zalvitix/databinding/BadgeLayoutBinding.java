/*
 * Wraps the badge_layout layout, whose root FrameLayout is itself exposed as the badge view. The
 * inflate overloads inflate detached, optionally add the root to the parent, and pass it to bind,
 * which checks for null and casts. No child lookup happens, so getRoot and badge return the same
 * object.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badge;

  private BadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent directly, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and build a binding with null views, so null is rejected
    // here first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same root; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new BadgeLayoutBinding((FrameLayout) rootView, frameLayout);
  }
}
