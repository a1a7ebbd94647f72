/*
 * Binds the analysis_description_fragment layout, whose only exposed view is its LinearLayout
 * root, so bind needs no child lookups and cannot fail on a missing id.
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

public final class AnalysisDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  private AnalysisDescriptionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass both casts and yield a binding whose fields
    // are null, because no lookup would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // linearLayout and the root field end up as the same object.
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new AnalysisDescriptionFragmentBinding((LinearLayout) rootView, linearLayout);
  }
}
