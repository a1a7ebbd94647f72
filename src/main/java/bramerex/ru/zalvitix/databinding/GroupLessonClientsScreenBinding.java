/*
 * Binds the group_lesson_clients_screen layout, a ConstraintLayout root, to nine typed child
 * views: a custom icon button, a RecyclerView, a ProgressBar, a LinearLayout and five TextViews.
 * Each inflate method inflates the layout and passes its root to bind, the single place where
 * views are resolved. bind looks the ids up one by one and either builds the object with all nine
 * references or throws, so a returned instance never holds a null field.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bramerex.ru.zalvitix.ui.DefaultIconButton;

import bramerex.ru.zalvitix.R;

public final class GroupLessonClientsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultIconButton buttonSignupCancelOrBuy;

  @NonNull
  public final TextView clientsListHeader;

  @NonNull
  public final RecyclerView clientsListView;

  @NonNull
  public final TextView lessonDetails;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView lessonRecords;

  @NonNull
  public final LinearLayout lessonVacantBlock;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView vacantSlotsText;

  private GroupLessonClientsScreenBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultIconButton buttonSignupCancelOrBuy, @NonNull TextView clientsListHeader, @NonNull RecyclerView clientsListView, @NonNull TextView lessonDetails, @NonNull TextView lessonName, @NonNull TextView lessonRecords, @NonNull LinearLayout lessonVacantBlock, @NonNull ProgressBar progressBar2, @NonNull TextView vacantSlotsText) {
    this.rootView = rootView;
    this.buttonSignupCancelOrBuy = buttonSignupCancelOrBuy;
    this.clientsListHeader = clientsListHeader;
    this.clientsListView = clientsListView;
    this.lessonDetails = lessonDetails;
    this.lessonName = lessonName;
    this.lessonRecords = lessonRecords;
    this.lessonVacantBlock = lessonVacantBlock;
    this.progressBar2 = progressBar2;
    this.vacantSlotsText = vacantSlotsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLessonClientsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLessonClientsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching happens in the
    // next step, and calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.group_lesson_clients_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLessonClientsScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The ids are checked in field order, from buttonSignupCancelOrBuy through vacant_slots_text.
    // For example, if lesson_name and progressBar2 are both absent, the break happens at
    // lesson_name, the fifth lookup, and progressBar2 is never searched.
    missingId: {
      id = R.id.buttonSignupCancelOrBuy;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // DefaultIconButton throws ClassCastException here instead of yielding null.
      DefaultIconButton buttonSignupCancelOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignupCancelOrBuy == null) {
        break missingId;
      }

      id = R.id.clients_list_header;
      TextView clientsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clientsListHeader == null) {
        break missingId;
      }

      id = R.id.clients_list_view;
      // The same applies to every later lookup: a view of the wrong class fails at the assignment,
      // not in the null check.
      RecyclerView clientsListView = ViewBindings.findChildViewById(rootView, id);
      if (clientsListView == null) {
        break missingId;
      }

      id = R.id.lesson_details;
      TextView lessonDetails = ViewBindings.findChildViewById(rootView, id);
      if (lessonDetails == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lesson_records;
      TextView lessonRecords = ViewBindings.findChildViewById(rootView, id);
      if (lessonRecords == null) {
        break missingId;
      }

      id = R.id.lesson_vacant_block;
      LinearLayout lessonVacantBlock = ViewBindings.findChildViewById(rootView, id);
      if (lessonVacantBlock == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.vacant_slots_text;
      TextView vacantSlotsText = ViewBindings.findChildViewById(rootView, id);
      if (vacantSlotsText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class makes this cast throw
      // ClassCastException.
      return new GroupLessonClientsScreenBinding((ConstraintLayout) rootView, buttonSignupCancelOrBuy, clientsListHeader, clientsListView, lessonDetails, lessonName, lessonRecords, lessonVacantBlock, progressBar2, vacantSlotsText);
    }
    // Reached only after a break; the numeric id becomes its full resource name so the exception
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
