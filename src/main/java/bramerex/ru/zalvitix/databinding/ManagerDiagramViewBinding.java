/*
 * Wraps a layout whose views are inflated straight into a parent supplied by the caller, and
 * exposes its TextView and DiagramView as fields. inflate attaches the layout's views to that
 * parent, then bind looks both views up under the same parent, so the parent itself becomes the
 * binding's root.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.DiagramView;

public final class ManagerDiagramViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final DiagramView diagramView;

  private ManagerDiagramViewBinding(@NonNull View rootView, @NonNull TextView currentValue,
      @NonNull DiagramView diagramView) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.diagramView = diagramView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerDiagramViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given parent rather than a separate root view.
    inflater.inflate(R.layout.manager_diagram_view, parent);
    return ManagerDiagramViewBinding.bind(parent);
  }

  @NonNull
  public static ManagerDiagramViewBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, so after a break it names the view that was not
    // found; for example, a missing diagramView puts its resource name in the message.
    int id;
    missingId: {
      id = R.id.currentValue;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.diagramView;
      DiagramView diagramView = ViewBindings.findChildViewById(rootView, id);
      if (diagramView == null) {
        break missingId;
      }

      return new ManagerDiagramViewBinding(rootView, currentValue, diagramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
