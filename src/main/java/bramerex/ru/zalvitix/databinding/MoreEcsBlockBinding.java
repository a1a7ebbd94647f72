/*
 * Binds the more_ecs_block layout, a LinearLayout root, to a title, a remaining-visits text and
 * three card containers, entrance, exit and buy visit, each paired with its icon. Both inflate
 * methods inflate the layout and pass the root to bind, the only place views are resolved. bind
 * checks all eight ids in the order fields are declared; it returns a binding with every reference
 * set, or throws naming the first id not found.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MoreEcsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView visitsCountRemainText;

  @NonNull
  public final LinearLayout entranceCard;

  @NonNull
  public final ImageView entranceIcon;

  @NonNull
  public final LinearLayout exitCard;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final LinearLayout buyVisitCard;

  @NonNull
  public final ImageView buyVisitIcon;

  private MoreEcsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView visitsCountRemainText,
      @NonNull LinearLayout entranceCard,
      @NonNull ImageView entranceIcon,
      @NonNull LinearLayout exitCard,
      @NonNull ImageView exitIcon,
      @NonNull LinearLayout buyVisitCard,
      @NonNull ImageView buyVisitIcon) {
    this.rootView = rootView;
    this.title = title;
    this.visitsCountRemainText = visitsCountRemainText;
    this.entranceCard = entranceCard;
    this.entranceIcon = entranceIcon;
    this.exitCard = exitCard;
    this.exitIcon = exitIcon;
    this.buyVisitCard = buyVisitCard;
    this.buyVisitIcon = buyVisitIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreEcsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreEcsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows as a separate step, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.more_ecs_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreEcsBlockBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The eight lookups alternate card then icon for entrance, exit and buy visit after the two
    // texts. For example, if exitIcon and buyVisitCard are both missing, the break comes at
    // exitIcon, the sixth lookup, and buyVisitCard is never searched.
    missingId: {
      id = R.id.title;
      // The lookup result is cast on assignment, so a view with this id of another class throws
      // ClassCastException here, not at the null check.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visitsCountRemainText;
      TextView visitsCountRemainText = ViewBindings.findChildViewById(rootView, id);
      if (visitsCountRemainText == null) {
        break missingId;
      }

      id = R.id.entranceCard;
      LinearLayout entranceCard = ViewBindings.findChildViewById(rootView, id);
      if (entranceCard == null) {
        break missingId;
      }

      id = R.id.entranceIcon;
      // Each icon is found from the root, not from its card, so it only needs to sit somewhere in
      // the tree below the root.
      ImageView entranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (entranceIcon == null) {
        break missingId;
      }

      id = R.id.exitCard;
      LinearLayout exitCard = ViewBindings.findChildViewById(rootView, id);
      if (exitCard == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.buyVisitCard;
      LinearLayout buyVisitCard = ViewBindings.findChildViewById(rootView, id);
      if (buyVisitCard == null) {
        break missingId;
      }

      id = R.id.buyVisitIcon;
      ImageView buyVisitIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyVisitIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MoreEcsBlockBinding((LinearLayout) rootView, title, visitsCountRemainText, entranceCard, entranceIcon, exitCard, exitIcon, buyVisitCard, buyVisitIcon);
    }
    // Reached only after a break; the numeric id becomes its full resource name so the exception
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
