/*
 * Gives typed access to the component_profile_view2 layout with static inflate and bind methods.
 * The public overloads look up the default DataBindingComponent and call the deprecated ones.
 * Those pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. No
 * variables or views are declared here.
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

public abstract class ComponentProfileView2Binding extends ViewDataBinding {
  protected ComponentProfileView2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the count of observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in the default component and calls the four-argument form.
   */
  @NonNull
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ComponentProfileView2Binding>inflateInternal(inflater, R.layout.component_profile_view2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument form, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the result must be added to a hierarchy by the caller.
    return ViewDataBinding.<ComponentProfileView2Binding>inflateInternal(inflater, R.layout.component_profile_view2, null, false, component);
  }

  @NonNull
  public static ComponentProfileView2Binding bind(@NonNull View view) {
    // Binds an inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from component_profile_view2.
    return (ComponentProfileView2Binding)bind(component, view, R.layout.component_profile_view2);
  }
}
