/*
 * Wraps one inflated team_coach_fragment_v2 layout, whose root is a ConstraintLayout, and exposes
 * twenty-five looked-up children plus the root itself as final fields. Both inflate overloads
 * finish in bind, and bind is also the entry point for an already inflated view. bind looks up
 * each ID in a fixed order and constructs the binding only when all of them are found, so no field
 * is null. The first absent ID ends in a NullPointerException carrying its resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;
import bramerex.ru.zalvitix.ui.DefaultIconButton;

public final class TeamCoachFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTrainer;

  /**
   * A ConstraintLayout helper that positions itself from the views it references; it is held here
   * like any other view but draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buttonRate;

  @NonNull
  public final FloatingActionButton chatButton;

  /**
   * The same object as rootView, not a child. bind assigns it by casting the root, so a change
   * made through either field shows through the other.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerTop2;

  @NonNull
  public final DefaultIconButton enrollIconButton;

  /**
   * Guidelines are invisible anchors for constraints, but they are still looked up and must exist
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CornerImageView image;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageView3;

  /**
   * Field names are the layout IDs in camel case: iv_star becomes ivStar, just as llc_rating,
   * tv_rate_trainer and tv_star_count do below.
   */
  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final LinearLayout llNamePosition;

  @NonNull
  public final LinearLayoutCompat llcRating;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group rateGroup;

  @NonNull
  public final DefaultIconButton servicesIconButton;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final AppCompatTextView tvRateTrainer;

  @NonNull
  public final AppCompatTextView tvStarCount;

  @NonNull
  public final TextView workHours;

  @NonNull
  public final TextView workHoursDescription;

  /**
   * Same Group behaviour as rateGroup, applied to the views this group references.
   */
  @NonNull
  public final Group workHoursGroup;

  /**
   * Private, so every instance comes from bind. bind passes the root twice, once as rootView and
   * once as clContainer.
   */
  private TeamCoachFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutTrainer, @NonNull Barrier barrier, @NonNull TextView buttonRate,
      @NonNull FloatingActionButton chatButton, @NonNull ConstraintLayout clContainer,
      @NonNull TextView description, @NonNull View dividerTop2,
      @NonNull DefaultIconButton enrollIconButton, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull CornerImageView image,
      @NonNull ImageView imageBadge, @NonNull ImageView imageView3, @NonNull AppCompatImageView ivStar,
      @NonNull LinearLayout llNamePosition, @NonNull LinearLayoutCompat llcRating,
      @NonNull TextView name, @NonNull TextView position, @NonNull Group rateGroup,
      @NonNull DefaultIconButton servicesIconButton, @NonNull TextView textRate,
      @NonNull AppCompatTextView tvRateTrainer, @NonNull AppCompatTextView tvStarCount,
      @NonNull TextView workHours, @NonNull TextView workHoursDescription,
      @NonNull Group workHoursGroup) {
    this.rootView = rootView;
    this.aboutTrainer = aboutTrainer;
    this.barrier = barrier;
    this.buttonRate = buttonRate;
    this.chatButton = chatButton;
    this.clContainer = clContainer;
    this.description = description;
    this.dividerTop2 = dividerTop2;
    this.enrollIconButton = enrollIconButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.image = image;
    this.imageBadge = imageBadge;
    this.imageView3 = imageView3;
    this.ivStar = ivStar;
    this.llNamePosition = llNamePosition;
    this.llcRating = llcRating;
    this.name = name;
    this.position = position;
    this.rateGroup = rateGroup;
    this.servicesIconButton = servicesIconButton;
    this.textRate = textRate;
    this.tvRateTrainer = tvRateTrainer;
    this.tvStarCount = tvStarCount;
    this.workHours = workHours;
    this.workHoursDescription = workHoursDescription;
    this.workHoursGroup = workHoursGroup;
  }

  /**
   * Returns the root as ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static TeamCoachFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamCoachFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.team_coach_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamCoachFragmentV2Binding bind(@NonNull View rootView) {
    // Always holds the most recent ID tried, so after a break it identifies the view that was
    // missing.
    int id;
    // The labelled block turns each null lookup into a jump to the shared error path below.
    // Lookups stop at the first failure, so later IDs are not checked.
    missingId: {
      id = R.id.aboutTrainer;
      TextView aboutTrainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutTrainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      TextView buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.chatButton;
      FloatingActionButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // Unlike the other entries, this is not a lookup: the root itself is cast. The cast runs
      // after four lookups have passed, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before description or any later ID is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dividerTop2;
      // Held only as a plain View, so no widget-specific methods are available through dividerTop2
      // without a cast.
      View dividerTop2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop2 == null) {
        break missingId;
      }

      id = R.id.enrollIconButton;
      DefaultIconButton enrollIconButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollIconButton == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image;
      CornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBadge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llNamePosition;
      LinearLayout llNamePosition = ViewBindings.findChildViewById(rootView, id);
      if (llNamePosition == null) {
        break missingId;
      }

      id = R.id.llc_rating;
      LinearLayoutCompat llcRating = ViewBindings.findChildViewById(rootView, id);
      if (llcRating == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.rateGroup;
      Group rateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup == null) {
        break missingId;
      }

      id = R.id.servicesIconButton;
      DefaultIconButton servicesIconButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesIconButton == null) {
        break missingId;
      }

      id = R.id.textRate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_trainer;
      AppCompatTextView tvRateTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTrainer == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      AppCompatTextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.workHours;
      TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      id = R.id.workHoursDescription;
      TextView workHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (workHoursDescription == null) {
        break missingId;
      }

      id = R.id.workHoursGroup;
      Group workHoursGroup = ViewBindings.findChildViewById(rootView, id);
      if (workHoursGroup == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the root cast here repeats
      // the one made for clContainer.
      return new TeamCoachFragmentV2Binding((ConstraintLayout) rootView, aboutTrainer, barrier,
          buttonRate, chatButton, clContainer, description, dividerTop2, enrollIconButton,
          guidelineLeft, guidelineRight, image, imageBadge, imageView3, ivStar, llNamePosition,
          llcRating, name, position, rateGroup, servicesIconButton, textRate, tvRateTrainer,
          tvStarCount, workHours, workHoursDescription, workHoursGroup);
    }
    // Converts the remembered ID into its package:type/entry resource name for the message.
    // Reusing the label name as a local variable is legal, because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
