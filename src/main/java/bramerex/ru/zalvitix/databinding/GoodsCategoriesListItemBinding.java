/*
 * Gives typed access to the goods_categories_list_item layout, a LinearLayout root with one
 * TextView. bind requires that child and throws a NullPointerException naming its id when it is
 * missing. Both inflate methods return through bind.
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

public final class GoodsCategoriesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private GoodsCategoriesListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated row detached and without layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_categories_list_item, parent, false);
    // The root is added before bind runs, so a failing bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCategoriesListItemBinding bind(@NonNull View rootView) {
    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast only after the lookup succeeds; a root that is not a LinearLayout throws
    // ClassCastException.
    return new GoodsCategoriesListItemBinding((LinearLayout) rootView, name);
  }
}
