/*
 * View binding for the component_in_club_triple_image layout that keeps only the root
 * LinearLayout, with no references to child views.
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

public final class ComponentInClubTripleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentInClubTripleImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInClubTripleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInClubTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets the parent's layout parameters, then adds
    // it by hand. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.component_in_club_triple_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInClubTripleImageBinding bind(@NonNull View rootView) {
    // The given view must itself be a LinearLayout. Any other view type makes the cast throw
    // ClassCastException.
    return new ComponentInClubTripleImageBinding((LinearLayout) rootView);
  }
}
