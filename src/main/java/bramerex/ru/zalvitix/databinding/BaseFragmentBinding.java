/*
 * Binds the base_fragment layout, a FrameLayout root that includes a nested layout under the label
 * id. bind finds that nested root and hands it to ErrorLabelBinding.bind, so the returned binding
 * exposes the inner views through label rather than as direct fields.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorLabelBinding label;

  private BaseFragmentBinding(@NonNull FrameLayout rootView, @NonNull ErrorLabelBinding label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.label;
      // The lookup is typed as plain View because it only supplies the root for the nested
      // binding.
      View label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // Any exception from ErrorLabelBinding.bind is not caught here, so it propagates from this
      // call unchanged.
      ErrorLabelBinding binding_label = ErrorLabelBinding.bind(label);

      // Reached only after both the label lookup and the nested bind succeed.
      return new BaseFragmentBinding((FrameLayout) rootView, binding_label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
