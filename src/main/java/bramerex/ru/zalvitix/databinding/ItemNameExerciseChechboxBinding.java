/*
 * Wraps the item_name_exercise_chechbox layout, whose root is a single CheckBox: the inflate
 * methods inflate the layout and pass its root to bind, which casts it to CheckBox and stores it
 * both as the root and as nameExerciseCheckBox.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class ItemNameExerciseChechboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Always the same object as rootView, because the layout's root is the checkbox itself.
   */
  @NonNull
  public final CheckBox nameExerciseCheckBox;

  private ItemNameExerciseChechboxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox nameExerciseCheckBox) {
    this.rootView = rootView;
    this.nameExerciseCheckBox = nameExerciseCheckBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameExerciseChechboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameExerciseChechboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching; attaching happens separately below, only when requested.
    View root = inflater.inflate(R.layout.item_name_exercise_chechbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameExerciseChechboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox fails here with ClassCastException.
    CheckBox nameExerciseCheckBox = (CheckBox) rootView;

    return new ItemNameExerciseChechboxBinding((CheckBox) rootView, nameExerciseCheckBox);
  }
}
