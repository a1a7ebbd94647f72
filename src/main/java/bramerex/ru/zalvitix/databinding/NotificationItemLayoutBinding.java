/*
 * Exposes the notification item layout's two text views, infoText and proceed, through the data
 * binding framework. The static methods hand inflation or an existing view to ViewDataBinding
 * along with the layout id, and the framework builds the concrete binding for that layout and
 * returns it cast to this abstract type.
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

public abstract class NotificationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView proceed;

  protected NotificationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText,
      TextView proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.proceed = proceed;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot are passed straight through to the
    // framework's inflation.
    return ViewDataBinding.<NotificationItemLayoutBinding>inflateInternal(inflater, R.layout.notification_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationItemLayoutBinding bind(@NonNull View view) {
    return (NotificationItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_item_layout);
  }
}
