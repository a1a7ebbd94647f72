/*
 * Wraps the transaction_srimmer_item layout, whose LinearLayout root has no child views bound as
 * fields. inflate creates the view tree, and bind only wraps the root.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import bramerex.ru.zalvitix.R;

public final class TransactionSrimmerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TransactionSrimmerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSrimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSrimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_srimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSrimmerItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", because bind does no child lookups that
    // would fail first.
    Objects.requireNonNull(rootView, "rootView");

    // Any LinearLayout is accepted. Other view types throw ClassCastException.
    return new TransactionSrimmerItemBinding((LinearLayout) rootView);
  }
}
