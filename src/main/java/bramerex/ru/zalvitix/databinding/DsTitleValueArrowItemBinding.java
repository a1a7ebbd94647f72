/*
 * Abstract data-binding base for the ds_title_value_arrow_item layout. It holds the arrow image,
 * the title and value texts, the container, and the bound TitleValueArrowItem. The static inflate
 * and bind overloads supply DataBindingUtil's default component when the caller gives none. They
 * then reach ViewDataBinding.inflateInternal or bind, which create the concrete binding for this
 * layout id. Subclasses implement setItem to move item data into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvitix.kmm.design_system.items.TitleValueArrowItem;

import bramerex.ru.zalvitix.R;

public abstract class DsTitleValueArrowItemBinding extends ViewDataBinding {
  @NonNull
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated four-argument one
    // build bindings the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding-object creation happen in inflateInternal. It attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DsTitleValueArrowItemBinding>inflateInternal(inflater, R.layout.ds_title_value_arrow_item, root, attachToRoot, component);
  }

  @NonNull
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<DsTitleValueArrowItemBinding>inflateInternal(inflater, R.layout.ds_title_value_arrow_item, null, false, component);
  }

  public static DsTitleValueArrowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsTitleValueArrowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id and returns a ViewDataBinding, hence the cast to
    // this type.
    return (DsTitleValueArrowItemBinding)bind(component, view, R.layout.ds_title_value_arrow_item);
  }

  /**
   * The arrow, title, container and value fields are the views found in the layout when the
   * binding is built, passed in through the constructor.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleValueArrowContainer;

  @NonNull
  public final TextView value;

  @Bindable
  protected TitleValueArrowItem mItem;

  protected DsTitleValueArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView title, ConstraintLayout titleValueArrowContainer, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
    this.titleValueArrowContainer = titleValueArrowContainer;
    this.value = value;
  }

  /**
   * Abstract; concrete subclasses decide how the item is stored and shown in the views.
   */
  public abstract void setItem(@Nullable TitleValueArrowItem item);

  @Nullable
  public TitleValueArrowItem getItem() {
    // Returns the stored item, which is null until an item has been set.
    return mItem;
  }
}
