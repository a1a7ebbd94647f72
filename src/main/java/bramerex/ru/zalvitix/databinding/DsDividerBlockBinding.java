/*
 * Holds the inflated ds_divider_block layout, a single plain View that is both the root and the
 * divider. It is created through inflate, which delegates to bind, or by calling bind on a view
 * that is already inflated.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class DsDividerBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, since the layout consists of that one view.
   */
  @NonNull
  public final View divider;

  private DsDividerBlockBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDividerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsDividerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and the parent adds the view only when attachToParent is
    // set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ds_divider_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDividerBlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View divider = rootView;

    return new DsDividerBlockBinding(rootView, divider);
  }
}
