/*
 * Abstract base for the default_tabs_screen layout, exposing a TabLayout and a ViewPager2 as
 * fields. It declares no bindable variable, so it holds only view references. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import bramerex.ru.zalvitix.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DefaultTabsScreenBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both views are set once here and never reassigned.
   */
  protected DefaultTabsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<DefaultTabsScreenBinding>inflateInternal(inflater, R.layout.default_tabs_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<DefaultTabsScreenBinding>inflateInternal(inflater, R.layout.default_tabs_screen, null, false, component);
  }

  @NonNull
  public static DefaultTabsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultTabsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from default_tabs_screen, since bind is keyed by that layout id and the
    // result is cast.
    return (DefaultTabsScreenBinding)bind(component, view, R.layout.default_tabs_screen);
  }
}
