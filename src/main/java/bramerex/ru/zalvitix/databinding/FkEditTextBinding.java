/*
 * Wraps the fk_edit_text layout, whose root must be a LinearLayout, and holds typed references to
 * its edit field and its indicator container. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which looks
 * up each child by id and builds the object only when both are found.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bramerex.ru.zalvitix.R;

public final class FkEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextIndicator;

  private FkEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull LinearLayout editTextIndicator) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextIndicator = editTextIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching the
    // view; attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fk_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkEditTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and the first id not found breaks out of the block, so only that
    // one is reported even if both are absent.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextIndicator;
      LinearLayout editTextIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editTextIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FkEditTextBinding((LinearLayout) rootView, editText, editTextIndicator);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
