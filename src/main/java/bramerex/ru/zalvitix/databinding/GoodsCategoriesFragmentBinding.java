/*
 * Gives typed access to the goods_categories_fragment layout, a LinearLayout root holding a single
 * ListView. Both inflate methods end in bind, which fails with a NullPointerException naming
 * listView when that child is absent.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class GoodsCategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  private GoodsCategoriesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; with attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.goods_categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCategoriesFragmentBinding bind(@NonNull View rootView) {
    // With one required view, the id is used directly for both the lookup and the error message.
    ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
    if (listView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.listView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new GoodsCategoriesFragmentBinding((LinearLayout) rootView, listView);
  }
}
