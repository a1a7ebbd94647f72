/*
 * Binds the layout surgut_component_small_title_item, which exposes a single TextView named title,
 * to a SmallTitleItem variable. Callers create it through the static inflate or bind methods. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding. A concrete subclass must implement
 * setItem, and getItem returns the stored item.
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
import bramerex.ru.zalvitix.ui.components.items.surgut.SmallTitleItem;

public abstract class SurgutComponentSmallTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setItem; stays null until an item is given.
   */
  @Bindable
  protected SmallTitleItem mItem;

  /**
   * The TextView is passed in by the subclass, which found it while mapping the inflated layout;
   * it is final and never reassigned.
   */
  protected SurgutComponentSmallTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable SmallTitleItem item);

  @Nullable
  public SmallTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view becomes a child of root; when false root, if not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged and may be null.
    return ViewDataBinding.<SurgutComponentSmallTitleItemBinding>inflateInternal(inflater, R.layout.surgut_component_small_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentSmallTitleItemBinding>inflateInternal(inflater, R.layout.surgut_component_small_title_item, null, false, component);
  }

  public static SurgutComponentSmallTitleItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the binding wraps it instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentSmallTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SurgutComponentSmallTitleItemBinding)bind(component, view, R.layout.surgut_component_small_title_item);
  }
}
