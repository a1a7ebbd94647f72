/*
 * Holds the single title text view of component_settings_delete_account and creates or wraps that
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

public abstract class ComponentSettingsDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ComponentSettingsDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ComponentSettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ComponentSettingsDeleteAccountBinding>inflateInternal(inflater, R.layout.component_settings_delete_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentSettingsDeleteAccountBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from component_settings_delete_account.
    return (ComponentSettingsDeleteAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_settings_delete_account);
  }
}
