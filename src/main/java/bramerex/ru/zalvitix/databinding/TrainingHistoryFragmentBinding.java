/*
 * Binds the training_history_fragment layout, a LinearLayout root holding one RecyclerView.
 * inflate creates the layout, and bind finds the list by id, throwing if it is absent.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class TrainingHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView trainingHistoryLayout;

  private TrainingHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView trainingHistoryLayout) {
    this.rootView = rootView;
    this.trainingHistoryLayout = trainingHistoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.training_history_fragment, parent, false);
    // The root is added only when attachToParent is true, and then parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingHistoryFragmentBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the check throws directly with the
    // resource name of the id.
    int id = R.id.trainingHistoryLayout;
    RecyclerView trainingHistoryLayout = ViewBindings.findChildViewById(rootView, id);
    if (trainingHistoryLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new TrainingHistoryFragmentBinding((LinearLayout) rootView, trainingHistoryLayout);
  }
}
