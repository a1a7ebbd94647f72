/*
 * Holds the arrow image and the title and value text views of the component_title_value_item
 * layout together with the TitleValueItem they display. inflate builds the layout, under a parent
 * or detached, and bind wraps a view already built from it; both pass the layout id to the data
 * binding runtime and cast its result to this type. The item is stored through the abstract
 * setItem, whose implementation decides how the three views update, and getItem returns the last
 * stored value, null until one is set.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem;

/**
 * Abstract so that the concrete binding supplies setItem; this class only keeps the three views it
 * is handed.
 */
public abstract class ComponentTitleValueItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ChangeFontTextView title;

  @NonNull
  public final ChangeFontTextView value;

  @Bindable
  protected TitleValueItem mItem;

  /**
   * The views are assigned once into final fields, so the binding stays tied to the layout
   * instance it was created for.
   */
  protected ComponentTitleValueItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ChangeFontTextView title, ChangeFontTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
    this.value = value;
  }

  public abstract void setItem(@Nullable TitleValueItem item);

  @Nullable
  public TitleValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers without one reach the same
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new layout is added to root; a null root leaves it detached.
    return (ComponentTitleValueItemBinding)inflateInternal(inflater, R.layout.component_title_value_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return (ComponentTitleValueItemBinding)inflateInternal(inflater, R.layout.component_title_value_item, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentTitleValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTitleValueItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must have been inflated from component_title_value_item for the runtime
    // to match it.
    return (ComponentTitleValueItemBinding)bind(bindingComponent, view, R.layout.component_title_value_item);
  }
}
