/*
 * Declares the binding for a city list item: one TextView, city, and one bindable CityItem
 * variable. The concrete subclass supplies setItem and the binding logic. Every inflate overload
 * ends in inflateInternal with R.layout.city_item, and each bind overload checks a view against
 * the same layout. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.selectclub.presenter.CityItem;

public abstract class CityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  /**
   * Bindable lets the data binding machinery track changes to item, and the protected field is
   * written by the subclass's setItem.
   */
  @Bindable
  protected CityItem mItem;

  protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
  }

  /**
   * Subclasses store the item and schedule a rebind so the city text reflects it.
   */
  public abstract void setItem(@Nullable CityItem item);

  @Nullable
  public CityItem getItem() {
    return mItem;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to its root, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, root, attachToRoot, component);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false produces a detached view tree that the caller adds where needed.
    return ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, null, false, component);
  }

  @NonNull
  public static CityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id; the cast assumes the view was inflated from city_item.
    return (CityItemBinding)bind(component, view, R.layout.city_item);
  }
}
