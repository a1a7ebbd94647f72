/*
 * Holds typed references to every view of the lesson_description_fragment_v2 layout, whose root is
 * a SwipeRefreshLayout. Callers get an instance either from inflate, which creates the view tree,
 * or from bind on a tree that already exists. Both paths end in bind, which resolves twenty-one
 * children by id in a fixed order and stops at the first one that is absent. The root serves as
 * rootView and is also exposed as swipeRefresh, so getRoot and swipeRefresh return the same
 * object. All fields are final and set once, so a binding keeps pointing at the views it was built
 * from.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultIconButton;
import bramerex.ru.zalvitix.ui.TrainerView;

public final class LessonDescriptionFragmentV2Binding implements ViewBinding {
  /**
   * Always the same instance as swipeRefresh, because bind passes the root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView buttonEnrollToList;

  @NonNull
  public final DefaultIconButton buttonSignupCancelOrBuy;

  /**
   * This and groupPaidLesson are ConstraintLayout Group helpers, which apply a visibility change
   * to all the views they reference, unlike the plain views held in the other fields.
   */
  @NonNull
  public final Group freeSpaceGroup;

  @NonNull
  public final Group groupPaidLesson;

  @NonNull
  public final ImageView iconPay;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView lessonDescriptionAvailability;

  @NonNull
  public final ImageView lessonDescriptionColor;

  @NonNull
  public final TextView lessonDescriptionDescription;

  @NonNull
  public final TextView lessonDescriptionFreeSpace;

  @NonNull
  public final DefaultIconButton lessonDescriptionSubscribeChild;

  @NonNull
  public final TextView lessonDescriptionTime;

  @NonNull
  public final TextView lessonLocation;

  @NonNull
  public final TextView lessonName;

  /**
   * Not found by id lookup: bind casts the root view itself and stores it here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textPaidLesson;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TrainerView trainerView;

  /**
   * Arguments are positional and many share a type, such as eleven TextViews and six ImageViews.
   * Swapping two of the same type still compiles but wires the wrong views, so the order must
   * match the call in bind.
   */
  private LessonDescriptionFragmentV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView buttonEnrollToList, @NonNull DefaultIconButton buttonSignupCancelOrBuy,
      @NonNull Group freeSpaceGroup, @NonNull Group groupPaidLesson, @NonNull ImageView iconPay,
      @NonNull ImageView imageLoading, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull TextView lessonDescriptionAvailability,
      @NonNull ImageView lessonDescriptionColor,
      @NonNull TextView lessonDescriptionDescription, @NonNull TextView lessonDescriptionFreeSpace,
      @NonNull DefaultIconButton lessonDescriptionSubscribeChild,
      @NonNull TextView lessonDescriptionTime, @NonNull TextView lessonLocation,
      @NonNull TextView lessonName, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textAbout, @NonNull TextView textPaidLesson, @NonNull TextView textStatus,
      @NonNull TrainerView trainerView) {
    this.rootView = rootView;
    this.buttonEnrollToList = buttonEnrollToList;
    this.buttonSignupCancelOrBuy = buttonSignupCancelOrBuy;
    this.freeSpaceGroup = freeSpaceGroup;
    this.groupPaidLesson = groupPaidLesson;
    this.iconPay = iconPay;
    this.imageLoading = imageLoading;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.lessonDescriptionAvailability = lessonDescriptionAvailability;
    this.lessonDescriptionColor = lessonDescriptionColor;
    this.lessonDescriptionDescription = lessonDescriptionDescription;
    this.lessonDescriptionFreeSpace = lessonDescriptionFreeSpace;
    this.lessonDescriptionSubscribeChild = lessonDescriptionSubscribeChild;
    this.lessonDescriptionTime = lessonDescriptionTime;
    this.lessonLocation = lessonLocation;
    this.lessonName = lessonName;
    this.swipeRefresh = swipeRefresh;
    this.textAbout = textAbout;
    this.textPaidLesson = textPaidLesson;
    this.textStatus = textStatus;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach off, so the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout root,
    // not the parent. Attaching happens below by hand.
    View root = inflater.inflate(R.layout.lesson_description_fragment_v2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView before any binding is
    // made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently requested id, so the code after the block can report
    // exactly which lookup failed. The happy path returns from inside the block, and only a break
    // reaches the throw.
    missingId: {
      id = R.id.buttonEnrollToList;
      // findChildViewById searches beneath rootView, so a view that is itself the root would not
      // match; that is why swipeRefresh is taken by a cast rather than a lookup.
      TextView buttonEnrollToList = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollToList == null) {
        break missingId;
      }

      id = R.id.buttonSignupCancelOrBuy;
      DefaultIconButton buttonSignupCancelOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignupCancelOrBuy == null) {
        break missingId;
      }

      id = R.id.freeSpaceGroup;
      Group freeSpaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceGroup == null) {
        break missingId;
      }

      id = R.id.groupPaidLesson;
      Group groupPaidLesson = ViewBindings.findChildViewById(rootView, id);
      if (groupPaidLesson == null) {
        break missingId;
      }

      id = R.id.iconPay;
      ImageView iconPay = ViewBindings.findChildViewById(rootView, id);
      if (iconPay == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionAvailability;
      TextView lessonDescriptionAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionAvailability == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionColor;
      ImageView lessonDescriptionColor = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionColor == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDescription;
      TextView lessonDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFreeSpace;
      TextView lessonDescriptionFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionFreeSpace == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionSubscribeChild;
      DefaultIconButton lessonDescriptionSubscribeChild = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionSubscribeChild == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTime;
      TextView lessonDescriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionTime == null) {
        break missingId;
      }

      id = R.id.lessonLocation;
      TextView lessonLocation = ViewBindings.findChildViewById(rootView, id);
      if (lessonLocation == null) {
        break missingId;
      }

      id = R.id.lessonName;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      // Taken from the root without a null check, since rootView is non-null by contract. A layout
      // whose root is not a SwipeRefreshLayout fails here with ClassCastException rather than the
      // missing-id exception. It sits between lessonName and textAbout only to follow the field
      // order.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textAbout;
      TextView textAbout = ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textPaidLesson;
      TextView textPaidLesson = ViewBindings.findChildViewById(rootView, id);
      if (textPaidLesson == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.trainerView;
      TrainerView trainerView = ViewBindings.findChildViewById(rootView, id);
      if (trainerView == null) {
        break missingId;
      }

      // rootView appears twice in effect, once as the root and again through swipeRefresh. No
      // partially filled binding is ever built, because any missing child breaks out before this
      // line.
      return new LessonDescriptionFragmentV2Binding((SwipeRefreshLayout) rootView,
          buttonEnrollToList, buttonSignupCancelOrBuy, freeSpaceGroup, groupPaidLesson, iconPay,
          imageLoading, imageView4, imageView5, imageView6, lessonDescriptionAvailability,
          lessonDescriptionColor, lessonDescriptionDescription, lessonDescriptionFreeSpace,
          lessonDescriptionSubscribeChild, lessonDescriptionTime, lessonLocation, lessonName,
          swipeRefresh, textAbout, textPaidLesson, textStatus, trainerView);
    }
    // getResourceName gives the full package:type/entry form. For example, if textStatus is the
    // first missing child, id is R.id.textStatus and the message ends with id/textStatus. Views
    // looked up earlier are simply discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
