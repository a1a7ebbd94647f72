/*
 * Holds the description and "more" text views of one news item layout and gives static ways to
 * create it from component_news_description_item. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each passes either the component it was
 * given or DataBindingUtil.getDefaultComponent(), and casts the returned binding to this type. No
 * bindable variable is declared, so callers fill the two views directly.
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

public abstract class ComponentNewsDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNewsDescription;

  @NonNull
  public final android.widget.TextView tvNewsMore;

  /**
   * The subclass passes in both views, already found in the inflated tree; _localFieldCount goes
   * straight to the base class.
   */
  protected ComponentNewsDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNewsDescription, android.widget.TextView tvNewsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsDescription = tvNewsDescription;
    this.tvNewsMore = tvNewsMore;
  }

  @NonNull
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsDescriptionItemBinding>inflateInternal(inflater, R.layout.component_news_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false flag create the view without attaching it to any parent.
    return ViewDataBinding.<ComponentNewsDescriptionItemBinding>inflateInternal(inflater, R.layout.component_news_description_item, null, false, component);
  }

  @NonNull
  public static ComponentNewsDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_news_description_item.
    return (ComponentNewsDescriptionItemBinding)bind(component, view, R.layout.component_news_description_item);
  }
}
