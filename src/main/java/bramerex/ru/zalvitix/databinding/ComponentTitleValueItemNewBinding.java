/*
 * Binds the component_title_value_item_new layout, which holds an arrow image and title and value
 * text views, plus one bindable TitleValueItem. A subclass applies that item to the views through
 * setItem. The static inflate and bind overloads either take a binding component or use the
 * default one. The overloads taking a component are deprecated, and the others delegate to them.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem;

public abstract class ComponentTitleValueItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Holds the last item passed to setItem, or null before any call; getItem returns it as is.
   */
  @Bindable
  protected TitleValueItem mItem;

  protected ComponentTitleValueItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
    this.value = value;
  }

  /**
   * The implementing subclass stores the item here and schedules the views to be rewritten from
   * it.
   */
  public abstract void setItem(@Nullable TitleValueItem item);

  @Nullable
  public TitleValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTitleValueItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component. A non-null
    // root supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleValueItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTitleValueItemNewBinding>inflateInternal(inflater, R.layout.component_title_value_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTitleValueItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleValueItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves adding the view to a tree to the caller.
    return ViewDataBinding.<ComponentTitleValueItemNewBinding>inflateInternal(inflater, R.layout.component_title_value_item_new, null, false, component);
  }

  @NonNull
  public static ComponentTitleValueItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTitleValueItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a component_title_value_item_new layout.
    return (ComponentTitleValueItemNewBinding)bind(component, view, R.layout.component_title_value_item_new);
  }
}
