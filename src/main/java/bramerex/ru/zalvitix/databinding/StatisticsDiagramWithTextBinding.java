/*
 * Binds a layout holding a StatisticsDiagram and a text view. inflate adds the layout's views
 * straight into the given parent, and bind then treats that parent as the root. bind looks up each
 * child by ID in order and reports the first one it cannot find.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.StatisticsDiagram;

public final class StatisticsDiagramWithTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StatisticsDiagram statisticsDiagram;

  @NonNull
  public final AppCompatTextView textView;

  private StatisticsDiagramWithTextBinding(@NonNull View rootView,
      @NonNull StatisticsDiagram statisticsDiagram, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.statisticsDiagram = statisticsDiagram;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsDiagramWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflated content is attached to parent, so
    // parent becomes the binding's root instead of a new view.
    inflater.inflate(R.layout.statistics_diagram_with_text, parent);
    return bind(parent);
  }

  @NonNull
  public static StatisticsDiagramWithTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing ID, so the error below names
    // that view. If statisticsDiagram is found but textView is not, the error reports textView.
    missingId: {
      id = R.id.statisticsDiagram;
      StatisticsDiagram statisticsDiagram = ViewBindings.findChildViewById(rootView, id);
      if (statisticsDiagram == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new StatisticsDiagramWithTextBinding(rootView, statisticsDiagram, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
