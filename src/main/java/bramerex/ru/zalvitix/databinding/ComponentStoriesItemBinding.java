/*
 * Exposes the story card, its image frame and its image view from the component_stories_item
 * layout as final fields. Static inflate and bind helpers create an instance through the data
 * binding library, always passing the default binding component from DataBindingUtil.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class ComponentStoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout storyCard;

  @NonNull
  public final FrameLayout storyImageContainer;

  @NonNull
  public final ImageView storyImage;

  protected ComponentStoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout storyCard,
      FrameLayout storyImageContainer,
      ImageView storyImage) {
    // The superclass constructor must run first, so the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.storyCard = storyCard;
    this.storyImageContainer = storyImageContainer;
    this.storyImage = storyImage;
  }

  @NonNull
  public static ComponentStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated view take its layout params from the parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ComponentStoriesItemBinding>inflateInternal(inflater, R.layout.component_stories_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentStoriesItemBinding bind(@NonNull View view) {
    // The result is cast to this type, so view must be the root of a component_stories_item
    // layout.
    return (ComponentStoriesItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_stories_item);
  }
}
