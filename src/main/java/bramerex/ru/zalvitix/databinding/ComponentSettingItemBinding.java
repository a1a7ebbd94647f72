/*
 * Holds a title text view and a Switch from component_setting_item, with static methods that
 * inflate or bind that layout using DataBindingUtil.getDefaultComponent(). No overload takes a
 * component, and no bindable variable is declared here; the subclass keeps its own item.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class ComponentSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final Switch settingSwitch;

  protected ComponentSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingTitle,
      Switch settingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingTitle = settingTitle;
    this.settingSwitch = settingSwitch;
  }

  @NonNull
  public static ComponentSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of inflateInternal is cast to this type, so the layout must map to a subclass of
    // this class.
    return ViewDataBinding.<ComponentSettingItemBinding>inflateInternal(inflater, R.layout.component_setting_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentSettingItemBinding bind(@NonNull View view) {
    return (ComponentSettingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_setting_item);
  }
}
