/*
 * Wraps the item_media layout so callers get typed references to its views instead of repeated
 * lookups. Both inflate overloads build the view tree and then hand it to bind. bind finds the two
 * required children by id and stores them with the FrameLayout root in final fields. If a child is
 * absent, bind throws a NullPointerException that names the missing id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.LollipopFixedWebView;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LollipopFixedWebView contentVideo;

  @NonNull
  public final ImageView ivImageMedia;

  private ItemMediaBinding(@NonNull FrameLayout rootView,
      @NonNull LollipopFixedWebView contentVideo, @NonNull ImageView ivImageMedia) {
    this.rootView = rootView;
    this.contentVideo = contentVideo;
    this.ivImageMedia = ivImageMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. For example,
    // if contentVideo is found but ivImageMedia is not, the message names ivImageMedia.
    missingId: {
      id = R.id.contentVideo;
      LollipopFixedWebView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.ivImageMedia;
      ImageView ivImageMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMedia == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemMediaBinding((FrameLayout) rootView, contentVideo, ivImageMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
