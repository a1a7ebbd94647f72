/*
 * Binds the four child views of the coach_diagram_view layout. inflate adds the layout's views
 * straight into a given parent, and bind then finds each required child by id under that root and
 * wraps them. If any child is absent, bind throws instead of returning. The binding's root is the
 * parent itself, so the children are attached before any field is read.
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

public final class CoachDiagramViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final DiagramView diagramView;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView training;

  private CoachDiagramViewBinding(@NonNull View rootView, @NonNull TextView currentValue,
      @NonNull DiagramView diagramView, @NonNull TextView totalValue, @NonNull TextView training) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.diagramView = diagramView;
    this.totalValue = totalValue;
    this.training = training;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and attaches the result to it, then binds against parent, so getRoot() on
   * the result returns the parent passed in, not a new view.
   */
  @NonNull
  public static CoachDiagramViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.coach_diagram_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CoachDiagramViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id still names the view that was
    // not found; for example, a missing totalValue leaves id equal to R.id.totalValue.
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

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.training;
      TextView training = ViewBindings.findChildViewById(rootView, id);
      if (training == null) {
        break missingId;
      }

      return new CoachDiagramViewBinding(rootView, currentValue, diagramView, totalValue,
          training);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
