/*
 * Wraps a component_select_club_fragment_picker layout that has a LinearLayout root and two text
 * views named tabList and tabMap. inflate builds the tree and passes it to bind. bind finds
 * tabList and then tabMap by id, and returns an instance only when both are present.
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

public final class ComponentSelectClubFragmentPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabList;

  @NonNull
  public final TextView tabMap;

  private ComponentSelectClubFragmentPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabList, @NonNull TextView tabMap) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.tabMap = tabMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectClubFragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectClubFragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating, so the binding wraps the inflated root
    // itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_select_club_fragment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSelectClubFragmentPickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookups run in order, so when both tabs are missing the error names tabList.
      id = R.id.tabList;
      TextView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tabMap;
      TextView tabMap = ViewBindings.findChildViewById(rootView, id);
      if (tabMap == null) {
        break missingId;
      }

      return new ComponentSelectClubFragmentPickerBinding((LinearLayout) rootView, tabList, tabMap);
    }
    // This is reached only after a break; id holds the first missing view and is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
