/*
 * Binds the membership card item layout. inflate builds the card and may add it to a parent, and
 * bind looks up ten child views by ID, failing fast with the missing view's resource name if any
 * is absent. Callers read the public fields to fill in the card instead of searching the tree
 * themselves. bind casts the root, so the layout's top element must be a ConstraintLayout.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MembershipCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvAddition;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvExpiredPeriod;

  @NonNull
  public final TextView tvFreezeManage;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvStatus;

  private MembershipCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView7,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivClock, @NonNull ImageView ivInfo,
      @NonNull TextView tvAddition, @NonNull TextView tvCardName, @NonNull TextView tvExpiredPeriod,
      @NonNull TextView tvFreezeManage, @NonNull TextView tvLeftDays, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.ivCalendar = ivCalendar;
    this.ivClock = ivClock;
    this.ivInfo = ivInfo;
    this.tvAddition = tvAddition;
    this.tvCardName = tvCardName;
    this.tvExpiredPeriod = tvExpiredPeriod;
    this.tvFreezeManage = tvFreezeManage;
    this.tvLeftDays = tvLeftDays;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can build layout params for that
    // parent without adding the view; the view is added explicitly just below.
    View root = inflater.inflate(R.layout.membership_card_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipCardItemBinding bind(@NonNull View rootView) {
    // id records each ID as it is tried. When a lookup returns null, control leaves the labelled
    // block with id still holding that ID, for use in the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first missing view, so only that view is
      // reported even if several are absent.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvAddition;
      TextView tvAddition = ViewBindings.findChildViewById(rootView, id);
      if (tvAddition == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvExpiredPeriod;
      TextView tvExpiredPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredPeriod == null) {
        break missingId;
      }

      id = R.id.tvFreezeManage;
      TextView tvFreezeManage = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeManage == null) {
        break missingId;
      }

      id = R.id.tvLeftDays;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MembershipCardItemBinding((ConstraintLayout) rootView, imageView7, ivCalendar,
          ivClock, ivInfo, tvAddition, tvCardName, tvExpiredPeriod, tvFreezeManage, tvLeftDays,
          tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so a missing tvStatus, for example, is reported by name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
