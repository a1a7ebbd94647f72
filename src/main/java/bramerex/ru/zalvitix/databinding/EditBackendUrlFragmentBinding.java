/*
 * Binds the edit_backend_url_fragment layout under a LinearLayout root. The layout holds an
 * editable text field and two text views with the ids submit and cancel. Inflating adds the root
 * to the parent only on request. bind then resolves the three children by id and returns them
 * together, or throws naming the first one missing.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class EditBackendUrlFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText backendUrlEditor;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView cancel;

  private EditBackendUrlFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText backendUrlEditor,
      @NonNull TextView submit,
      @NonNull TextView cancel) {
    this.rootView = rootView;
    this.backendUrlEditor = backendUrlEditor;
    this.submit = submit;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBackendUrlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBackendUrlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent here only contributes layout params.
    View root = inflater.inflate(R.layout.edit_backend_url_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBackendUrlFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup that finds nothing leaves the block with id set to the absent view's id.
    missingId: {
      id = R.id.backendUrlEditor;
      // The result is cast to EditText on assignment, so a view of another type under this id
      // throws ClassCastException.
      EditText backendUrlEditor = ViewBindings.findChildViewById(rootView, id);
      if (backendUrlEditor == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EditBackendUrlFragmentBinding((LinearLayout) rootView, backendUrlEditor, submit, cancel);
    }
    // For example, if backendUrlEditor is found but submit is not, the message names submit and
    // cancel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
