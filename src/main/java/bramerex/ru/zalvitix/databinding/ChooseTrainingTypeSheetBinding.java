/*
 * Binds a choice sheet with three text tabs, named group, personal and cancel, under a
 * LinearLayout root. Each inflate overload ends in bind, which finds the three tabs in that order
 * and builds an immutable holder once all exist. If any is missing, bind throws a
 * NullPointerException naming the first missing id. Click handling is left to callers, who reach
 * the tabs through the public final fields.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ChooseTrainingTypeSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupTab;

  @NonNull
  public final TextView personalTab;

  @NonNull
  public final TextView cancelTab;

  private ChooseTrainingTypeSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupTab,
      @NonNull TextView personalTab,
      @NonNull TextView cancelTab) {
    this.rootView = rootView;
    this.groupTab = groupTab;
    this.personalTab = personalTab;
    this.cancelTab = cancelTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTrainingTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTrainingTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.choose_training_type_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTrainingTypeSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup order is groupTab, personalTab, then cancelTab. With personalTab and cancelTab
      // both missing, the exception names personalTab, because the block is left at the first
      // failed lookup.
      id = R.id.groupTab;
      TextView groupTab = ViewBindings.findChildViewById(rootView, id);
      if (groupTab == null) {
        break missingId;
      }

      id = R.id.personalTab;
      TextView personalTab = ViewBindings.findChildViewById(rootView, id);
      if (personalTab == null) {
        break missingId;
      }

      id = R.id.cancelTab;
      TextView cancelTab = ViewBindings.findChildViewById(rootView, id);
      if (cancelTab == null) {
        break missingId;
      }

      // The three tabs are passed in field order, and the root must be a LinearLayout for the
      // cast.
      return new ChooseTrainingTypeSheetBinding((LinearLayout) rootView, groupTab, personalTab, cancelTab);
    }
    // id still holds the tab lookup that failed; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
