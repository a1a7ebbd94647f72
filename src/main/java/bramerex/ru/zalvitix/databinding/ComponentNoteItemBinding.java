/*
 * Holds the four text views of a note row (date and time, lesson name, lesson tag and trainer)
 * together with the NoteItem they show. The item sits in the @Bindable field mItem. setItem is
 * left to a subclass, which decides how the item is stored and pushed into the views, while
 * getItem only reads the field back. Static inflate and bind methods create or wrap a
 * component_note_item layout, and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem;

public abstract class ComponentNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonTag;

  @NonNull
  public final TextView tvTrainerName;

  @Bindable
  protected NoteItem mItem;

  protected ComponentNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateAndTime,
      TextView tvLessonName,
      TextView tvLessonTag,
      TextView tvTrainerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateAndTime = tvDateAndTime;
    this.tvLessonName = tvLessonName;
    this.tvLessonTag = tvLessonTag;
    this.tvTrainerName = tvTrainerName;
  }

  public abstract void setItem(@Nullable NoteItem item);

  @Nullable
  public NoteItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoteItemBinding>inflateInternal(inflater, R.layout.component_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent.
    return ViewDataBinding.<ComponentNoteItemBinding>inflateInternal(inflater, R.layout.component_note_item, null, false, component);
  }

  @NonNull
  public static ComponentNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from component_note_item.
    return (ComponentNoteItemBinding)bind(component, view, R.layout.component_note_item);
  }
}
