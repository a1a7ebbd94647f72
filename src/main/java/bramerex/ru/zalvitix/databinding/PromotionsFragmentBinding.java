/*
 * Binds the promotions_fragment layout: a FrameLayout root containing a CardStack, three
 * ImageViews and a TextView title. inflate creates the tree and passes it to bind, which looks up
 * the five children in declaration order and builds the instance only when all are present,
 * otherwise throwing with the first missing id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.CardStack;

public final class PromotionsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardStack container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView title;

  private PromotionsFragmentBinding(@NonNull FrameLayout rootView, @NonNull CardStack container,
      @NonNull ImageView imageView, @NonNull ImageView infoButton,
      @NonNull ImageView navigationIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.infoButton = infoButton;
    this.navigationIcon = navigationIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, so bind sees
    // the right view; addView attaches afterwards, requiring a non-null parent.
    View root = inflater.inflate(R.layout.promotions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the failing view; for
    // example, container and image_view found but info_button missing reports info_button.
    missingId: {
      id = R.id.container;
      // The CardStack is looked up like any other child; it shares the container name used
      // elsewhere for roots but is not the root here.
      CardStack container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of promotions_fragment is not a
      // FrameLayout.
      return new PromotionsFragmentBinding((FrameLayout) rootView, container, imageView, infoButton,
          navigationIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
