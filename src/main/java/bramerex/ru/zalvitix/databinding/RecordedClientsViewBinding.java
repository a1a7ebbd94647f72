/*
 * Binds the recorded-clients layout under a ConstraintLayout root: an arrow image, an image
 * container, recorded and vacant count texts, two plain views named noEntryView and normalView,
 * and a progress bar. inflate creates the tree and hands it to bind, which resolves all seven
 * children by id in declaration order and throws on the first one missing. Callers then drive the
 * widgets through the public final fields.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bramerex.ru.zalvitix.R;

public final class RecordedClientsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView lessonRecordedCount;

  @NonNull
  public final TextView lessonVacantCount;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View noEntryView;

  @NonNull
  public final View normalView;

  @NonNull
  public final ProgressBar progressBar3;

  private RecordedClientsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow, @NonNull LinearLayout imageContainer, @NonNull TextView lessonRecordedCount, @NonNull TextView lessonVacantCount, @NonNull View noEntryView, @NonNull View normalView, @NonNull ProgressBar progressBar3) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageContainer = imageContainer;
    this.lessonRecordedCount = lessonRecordedCount;
    this.lessonVacantCount = lessonVacantCount;
    this.noEntryView = noEntryView;
    this.normalView = normalView;
    this.progressBar3 = progressBar3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedClientsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordedClientsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recorded_clients_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordedClientsViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step assigns id before its lookup, so when a break exits the block, id names exactly
    // the view that came back null; a layout missing both arrow and progressBar3 reports arrow.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.lessonRecordedCount;
      TextView lessonRecordedCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonRecordedCount == null) {
        break missingId;
      }

      id = R.id.lessonVacantCount;
      TextView lessonVacantCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonVacantCount == null) {
        break missingId;
      }

      id = R.id.noEntryView;
      View noEntryView = ViewBindings.findChildViewById(rootView, id);
      if (noEntryView == null) {
        break missingId;
      }

      id = R.id.normalView;
      View normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new RecordedClientsViewBinding((ConstraintLayout) rootView, arrow, imageContainer, lessonRecordedCount, lessonVacantCount, noEntryView, normalView, progressBar3);
    }
    // getResourceName maps the id to its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
