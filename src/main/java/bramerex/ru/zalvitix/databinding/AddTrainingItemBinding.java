/*
 * Data-binding class for the add_training_item layout, which MoreTrainingsBlock's adapter uses for
 * its add card. Both factories go through ViewDataBinding with the default binding component and
 * the same layout id. bind casts the result, so the view passed to it has to come from that
 * layout.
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

public abstract class AddTrainingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTrainingText;

  protected AddTrainingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTrainingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTrainingText = addTrainingText;
  }

  @NonNull
  public static AddTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AddTrainingItemBinding>inflateInternal(inflater, R.layout.add_training_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTrainingItemBinding bind(@NonNull View view) {
    return (AddTrainingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_training_item);
  }
}
