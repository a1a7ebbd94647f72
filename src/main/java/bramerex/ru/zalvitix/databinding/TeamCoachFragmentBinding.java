/*
 * Wraps one inflated team_coach_fragment layout and exposes its twelve identified child views as
 * final fields, alongside the ScrollView root. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an already inflated view straight
 * to bind. bind resolves every ID before constructing anything, so a binding never holds a null
 * view. A missing ID instead ends in a NullPointerException that names that ID.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class TeamCoachFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ChangeFontTextView description;

  @NonNull
  public final DefaultButton enrollButton;

  @NonNull
  public final CornerImageView image;

  @NonNull
  public final ChangeFontTextView name;

  @NonNull
  public final ChangeFontTextView position;

  @NonNull
  public final ImageView send;

  @NonNull
  public final DefaultButton servicesButton;

  @NonNull
  public final ChangeFontTextView workHours;

  @NonNull
  public final ChangeFontTextView workHoursDescription;

  @NonNull
  public final LinearLayout workHoursLayout;

  /**
   * Private, so instances come only from bind, which null-checks each view first; the constructor
   * itself stores the references without checking them.
   */
  private TeamCoachFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView backgroundImage,
      @NonNull ImageView call, @NonNull ChangeFontTextView description,
      @NonNull DefaultButton enrollButton, @NonNull CornerImageView image,
      @NonNull ChangeFontTextView name, @NonNull ChangeFontTextView position,
      @NonNull ImageView send, @NonNull DefaultButton servicesButton,
      @NonNull ChangeFontTextView workHours, @NonNull ChangeFontTextView workHoursDescription,
      @NonNull LinearLayout workHoursLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.call = call;
    this.description = description;
    this.enrollButton = enrollButton;
    this.image = image;
    this.name = name;
    this.position = position;
    this.send = send;
    this.servicesButton = servicesButton;
    this.workHours = workHours;
    this.workHoursDescription = workHoursDescription;
    this.workHoursLayout = workHoursLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static TeamCoachFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamCoachFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. The parent is
    // passed only so layout params can be built for it. Attaching is done by addView below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.team_coach_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamCoachFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labelled block, so lookups stop at the first failure and
    // only the earliest missing ID in this order is reported.
    missingId: {
      id = R.id.backgroundImage;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the ID is absent.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.description;
      ChangeFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enrollButton;
      DefaultButton enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.image;
      CornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      ChangeFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      ChangeFontTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.servicesButton;
      DefaultButton servicesButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesButton == null) {
        break missingId;
      }

      id = R.id.workHours;
      ChangeFontTextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      id = R.id.workHoursDescription;
      ChangeFontTextView workHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (workHoursDescription == null) {
        break missingId;
      }

      id = R.id.workHoursLayout;
      LinearLayout workHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (workHoursLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twelve lookups succeed; a root of another type
      // fails here with ClassCastException, not with the missing-ID message.
      return new TeamCoachFragmentBinding((ScrollView) rootView, backgroundImage, call, description,
          enrollButton, image, name, position, send, servicesButton, workHours,
          workHoursDescription, workHoursLayout);
    }
    // getResourceName turns the remembered ID into its package:type/entry name, so the message
    // shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
