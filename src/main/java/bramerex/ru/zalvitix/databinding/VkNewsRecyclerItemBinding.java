/*
 * Binds the views of the vk_news_recycler_item layout into one object with typed final fields, so
 * callers reach each child without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated root straight
 * to bind. bind looks up eleven child views in a fixed order and throws on the first one it cannot
 * find, so a returned binding has every field set. No other state is kept, and getRoot returns the
 * LinearLayout that the lookups started from.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class VkNewsRecyclerItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, unlike the public
   * child views below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ChangeFontTextView hashTags;

  @NonNull
  public final View hashTagsSeparator;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final LinearLayout recyclerViewBackground;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final DefaultButton showFullTextButton;

  @NonNull
  public final ChangeFontTextView tvDescription;

  @NonNull
  public final ChangeFontTextView tvGroupName;

  @NonNull
  public final ChangeFontTextView tvNewsTime;

  /**
   * Private, so the only way to build an instance is through bind, which checks every view first.
   */
  private VkNewsRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ChangeFontTextView hashTags, @NonNull View hashTagsSeparator,
      @NonNull LinearLayout header, @NonNull RecyclerView recyclerItem,
      @NonNull LinearLayout recyclerViewBackground, @NonNull ImageView shareImageView,
      @NonNull DefaultButton showFullTextButton, @NonNull ChangeFontTextView tvDescription,
      @NonNull ChangeFontTextView tvGroupName, @NonNull ChangeFontTextView tvNewsTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.hashTags = hashTags;
    this.hashTagsSeparator = hashTagsSeparator;
    this.header = header;
    this.recyclerItem = recyclerItem;
    this.recyclerViewBackground = recyclerViewBackground;
    this.shareImageView = shareImageView;
    this.showFullTextButton = showFullTextButton;
    this.tvDescription = tvDescription;
    this.tvGroupName = tvGroupName;
    this.tvNewsTime = tvNewsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkNewsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a container are applied to the root and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkNewsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the next step adds the view rather than the inflater;
    // parent still supplies the layout params. Setting attachToParent to true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.vk_news_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks any of the ids throws here.
    return bind(root);
  }

  @NonNull
  public static VkNewsRecyclerItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup just failed. For example, if avatar is found but hash_tags is not, id is
    // R.id.hash_tags and the message names that entry.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views under rootView, not rootView itself.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.hash_tags;
      ChangeFontTextView hashTags = ViewBindings.findChildViewById(rootView, id);
      if (hashTags == null) {
        break missingId;
      }

      id = R.id.hash_tags_separator;
      View hashTagsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hashTagsSeparator == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerItem;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.recyclerViewBackground;
      LinearLayout recyclerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBackground == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.showFullTextButton;
      DefaultButton showFullTextButton = ViewBindings.findChildViewById(rootView, id);
      if (showFullTextButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ChangeFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      ChangeFontTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvNewsTime;
      ChangeFontTextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // with ClassCastException even after all children are found.
      return new VkNewsRecyclerItemBinding((LinearLayout) rootView, avatar, hashTags,
          hashTagsSeparator, header, recyclerItem, recyclerViewBackground, shareImageView,
          showFullTextButton, tvDescription, tvGroupName, tvNewsTime);
    }
    // Reached only by a break. getResourceName turns the int id back into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match these fields is reported as a NullPointerException instead of
    // returning null, which is why callers can rely on every field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
