/*
 * Declares the binding type for the news-title layout and exposes its logo image and three text
 * views (title, date and link) as public final fields set once in the constructor. Static
 * factories inflate R.layout.component_news_title_item or bind an existing view of it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with that layout id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;

public abstract class ComponentNewsTitleItemBinding extends ViewDataBinding {
  /**
   * Each view field is filled from the slot a subclass mapped, so callers reach the views without
   * searching the hierarchy.
   */
  @NonNull
  public final android.widget.ImageView ivNewsLogo;

  @NonNull
  public final android.widget.TextView tvNewsTitle;

  @NonNull
  public final android.widget.TextView tvNewsDate;

  @NonNull
  public final android.widget.TextView tvNewsLink;

  /**
   * View arguments arrive in the order logo, title, date, link; the three TextViews share a type,
   * so passing them in another order compiles but leaves the fields holding the wrong views.
   */
  protected ComponentNewsTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNewsLogo, android.widget.TextView tvNewsTitle, android.widget.TextView tvNewsDate, android.widget.TextView tvNewsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsLogo = ivNewsLogo;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsLink = tvNewsLink;
  }

  @NonNull
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsTitleItemBinding>inflateInternal(inflater, R.layout.component_news_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so layout parameters that a parent would supply are not
    // applied.
    return ViewDataBinding.<ComponentNewsTitleItemBinding>inflateInternal(inflater, R.layout.component_news_title_item, null, false, component);
  }

  @NonNull
  public static ComponentNewsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout id and casts the result to this type.
    return (ComponentNewsTitleItemBinding)bind(component, view, R.layout.component_news_title_item);
  }
}
