/*
 * Holds typed references to the views of the trainings_collection_block layout, so callers get
 * them without repeated lookups. The inflate overloads build the layout's view tree and pass its
 * root to bind. bind looks up each of the seven required children by id and builds the binding
 * only when all of them are found. A missing child stops construction with a NullPointerException
 * that names that id's resource name.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class TrainingsCollectionBlockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enrollButton;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ConstraintLayout listExpand;

  @NonNull
  public final ConstraintLayout noLessonsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView titleTextView;

  private TrainingsCollectionBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enrollButton, @NonNull ImageView imageView12,
      @NonNull ConstraintLayout listExpand, @NonNull ConstraintLayout noLessonsContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView12,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.enrollButton = enrollButton;
    this.imageView12 = imageView12;
    this.listExpand = listExpand;
    this.noLessonsContainer = noLessonsContainer;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsCollectionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned view stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsCollectionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, because an attaching inflate returns
    // the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.trainings_collection_block, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsCollectionBlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path below it.
    missingId: {
      id = R.id.enroll_button;
      TextView enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.list_expand;
      ConstraintLayout listExpand = ViewBindings.findChildViewById(rootView, id);
      if (listExpand == null) {
        break missingId;
      }

      id = R.id.no_lessons_container;
      ConstraintLayout noLessonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noLessonsContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new TrainingsCollectionBlockBinding((ConstraintLayout) rootView, enrollButton,
          imageView12, listExpand, noLessonsContainer, recyclerView, textView12, titleTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
