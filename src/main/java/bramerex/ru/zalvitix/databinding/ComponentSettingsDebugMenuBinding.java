/*
 * Holds the single title text view of component_settings_debug_menu and creates or wraps that
 * layout, always with DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so
 * callers set the title directly.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class ComponentSettingsDebugMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingTitle;

  protected ComponentSettingsDebugMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingTitle = settingTitle;
  }

  @NonNull
  public static ComponentSettingsDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns whichever binding class is registered for the layout, and the type
    // argument casts it to this class.
    return ViewDataBinding.<ComponentSettingsDebugMenuBinding>inflateInternal(inflater, R.layout.component_settings_debug_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentSettingsDebugMenuBinding bind(@NonNull View view) {
    return (ComponentSettingsDebugMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_settings_debug_menu);
  }
}
