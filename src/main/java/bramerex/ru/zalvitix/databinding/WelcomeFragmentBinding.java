/*
 * Binds the welcome_fragment layout, a LinearLayout with four required children: a
 * CircleImageView, a DefaultButton and two TextViews. Inflation and binding run as a chain from
 * inflate to bind to the private constructor, and bind checks the ids in the order avatarUserImg,
 * continueBtn, middleUserNameTxt, topUserNameTxt. The first missing view stops the chain with an
 * exception, so an instance exists only when all four views were found.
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

import de.hdodenhof.circleimageview.CircleImageView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to CircleImageView, so the view with this id must be of that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarUserImg;

  @NonNull
  public final DefaultButton continueBtn;

  @NonNull
  public final TextView middleUserNameTxt;

  @NonNull
  public final TextView topUserNameTxt;

  private WelcomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarUserImg, @NonNull DefaultButton continueBtn,
      @NonNull TextView middleUserNameTxt, @NonNull TextView topUserNameTxt) {
    this.rootView = rootView;
    this.avatarUserImg = avatarUserImg;
    this.continueBtn = continueBtn;
    this.middleUserNameTxt = middleUserNameTxt;
    this.topUserNameTxt = topUserNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view to it is left to the next step,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // If only topUserNameTxt is missing, three lookups succeed and the message names
    // topUserNameTxt.
    missingId: {
      id = R.id.avatarUserImg;
      CircleImageView avatarUserImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarUserImg == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      DefaultButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.middleUserNameTxt;
      TextView middleUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleUserNameTxt == null) {
        break missingId;
      }

      id = R.id.topUserNameTxt;
      TextView topUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (topUserNameTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new WelcomeFragmentBinding((LinearLayout) rootView, avatarUserImg, continueBtn,
          middleUserNameTxt, topUserNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so it ends in id/continueBtn when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
