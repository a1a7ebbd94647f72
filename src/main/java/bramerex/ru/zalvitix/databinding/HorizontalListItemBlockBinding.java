/*
 * Declares the data-binding form of horizontal_list_item_block, exposing its image container,
 * image and name views while a subclass holds the bound variable and fills them in. The static
 * inflate and bind go through ViewDataBinding with the default binding component, keyed by this
 * layout id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class HorizontalListItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  protected HorizontalListItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageContainer,
      ImageView image,
      TextView name) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static HorizontalListItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike plain view bindings, attaching to root is left to the library call, which receives
    // attachToRoot directly.
    return ViewDataBinding.<HorizontalListItemBlockBinding>inflateInternal(inflater, R.layout.horizontal_list_item_block, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalListItemBlockBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from horizontal_list_item_block, since bind is looked
    // up by that layout id.
    return (HorizontalListItemBlockBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.horizontal_list_item_block);
  }
}
