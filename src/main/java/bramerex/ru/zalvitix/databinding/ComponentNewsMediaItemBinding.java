/*
 * Declares the binding type for the news-media layout and holds its ViewPager2 as the public
 * vpNewsMedia field, so callers reach the pager without looking it up. Static factories inflate
 * R.layout.component_news_media_item or bind an existing view of it. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;

public abstract class ComponentNewsMediaItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the slot a subclass found in the layout, and annotated
   * non-null.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpNewsMedia;

  /**
   * The subclass passes the pager it located during view mapping; this constructor only stores the
   * reference.
   */
  protected ComponentNewsMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 vpNewsMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpNewsMedia = vpNewsMedia;
  }

  @NonNull
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root is the inflated view; that view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ComponentNewsMediaItemBinding>inflateInternal(inflater, R.layout.component_news_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsMediaItemBinding>inflateInternal(inflater, R.layout.component_news_media_item, null, false, component);
  }

  @NonNull
  public static ComponentNewsMediaItemBinding bind(@NonNull View view) {
    // Uses the component currently set as default on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (ComponentNewsMediaItemBinding)bind(component, view, R.layout.component_news_media_item);
  }
}
