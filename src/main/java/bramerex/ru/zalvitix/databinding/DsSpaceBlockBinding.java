/*
 * Holds the inflated ds_space_block layout, whose root is a LinearLayout that is also exposed as
 * spaceLayout. Callers use inflate, which finishes through bind, or call bind on an existing view.
 * No other child views are captured.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class DsSpaceBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so any changes made through either reference affect the same
   * layout.
   */
  @NonNull
  public final LinearLayout spaceLayout;

  private DsSpaceBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout spaceLayout) {
    this.rootView = rootView;
    this.spaceLayout = spaceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSpaceBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsSpaceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching. If attachToParent is true, parent.addView runs next
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.ds_space_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsSpaceBlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout spaceLayout = (LinearLayout) rootView;

    return new DsSpaceBlockBinding((LinearLayout) rootView, spaceLayout);
  }
}
