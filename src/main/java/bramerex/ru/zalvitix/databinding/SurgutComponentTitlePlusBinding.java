/*
 * Binds the layout surgut_component_title_plus to a TitlePlusItem and exposes three of its views:
 * an ImageView plus, a plain View plusBackground, and a TextView title. The inflate overloads
 * without a component argument use DataBindingUtil's default component. They forward to the
 * deprecated overloads, which call ViewDataBinding with this layout id. The bind overloads work
 * the same way for a view that was already inflated. A concrete subclass supplies setItem, and
 * getItem returns the stored item.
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
import bramerex.ru.zalvitix.ui.components.items.surgut.TitlePlusItem;

public abstract class SurgutComponentTitlePlusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView plus;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View plusBackground;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem and null until then.
   */
  @Bindable
  protected TitlePlusItem mItem;

  /**
   * The view arguments are positional: a subclass must pass them in the order plus,
   * plusBackground, title, or they would be assigned to the wrong fields.
   */
  protected SurgutComponentTitlePlusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView plus, View plusBackground, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plus = plus;
    this.plusBackground = plusBackground;
    this.title = title;
  }

  public abstract void setItem(@Nullable TitlePlusItem item);

  @Nullable
  public TitlePlusItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: true adds the view to root, false only takes
    // layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's component, which may be null, together with this layout's id.
    return ViewDataBinding.<SurgutComponentTitlePlusBinding>inflateInternal(inflater, R.layout.surgut_component_title_plus, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentTitlePlusBinding>inflateInternal(inflater, R.layout.surgut_component_title_plus, null, false, component);
  }

  public static SurgutComponentTitlePlusBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTitlePlusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SurgutComponentTitlePlusBinding)bind(component, view, R.layout.surgut_component_title_plus);
  }
}
