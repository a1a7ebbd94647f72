/*
 * Holds the root ConstraintLayout of stories_description_layout together with its back button and
 * image views and its show-more, body and title text views. inflate creates the view tree and
 * passes it to bind, which looks up each child by id and throws if any is absent. So once a
 * binding exists, every exposed field refers to a view that was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class StoriesDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storyDescBackButton;

  @NonNull
  public final ImageView storyDescImage;

  @NonNull
  public final TextView storyDescShowMoreButton;

  @NonNull
  public final TextView storyDescText;

  @NonNull
  public final TextView storyDescTitle;

  private StoriesDescriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storyDescBackButton, @NonNull ImageView storyDescImage,
      @NonNull TextView storyDescShowMoreButton, @NonNull TextView storyDescText,
      @NonNull TextView storyDescTitle) {
    this.rootView = rootView;
    this.storyDescBackButton = storyDescBackButton;
    this.storyDescImage = storyDescImage;
    this.storyDescShowMoreButton = storyDescShowMoreButton;
    this.storyDescText = storyDescText;
    this.storyDescTitle = storyDescTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stories_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesDescriptionLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.story_desc_back_button;
      // Lookups run in field order and stop at the first null; if both the image and the title
      // were absent, only story_desc_image would be reported.
      ImageView storyDescBackButton = ViewBindings.findChildViewById(rootView, id);
      if (storyDescBackButton == null) {
        break missingId;
      }

      id = R.id.story_desc_image;
      ImageView storyDescImage = ViewBindings.findChildViewById(rootView, id);
      if (storyDescImage == null) {
        break missingId;
      }

      id = R.id.story_desc_show_more_button;
      TextView storyDescShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (storyDescShowMoreButton == null) {
        break missingId;
      }

      id = R.id.story_desc_text;
      TextView storyDescText = ViewBindings.findChildViewById(rootView, id);
      if (storyDescText == null) {
        break missingId;
      }

      id = R.id.story_desc_title;
      TextView storyDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyDescTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new StoriesDescriptionLayoutBinding((ConstraintLayout) rootView, storyDescBackButton,
          storyDescImage, storyDescShowMoreButton, storyDescText, storyDescTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/story_desc_text,
    // which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
