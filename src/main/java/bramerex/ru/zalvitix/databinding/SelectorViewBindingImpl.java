/*
 * Concrete binding for selector_view, with no variables or expressions. The constructor maps the
 * view tree into a four-slot array and hands the slots to the superclass. It then marks the
 * binding dirty so a first rebind is requested. executeBindings only clears the dirty word,
 * because there is nothing to evaluate.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public class SelectorViewBindingImpl extends SelectorViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each checkbox id to its slot in the bindings array; slot 0, the root, is not listed
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first, 1);
    sViewsWithIds.put(R.id.second, 2);
    sViewsWithIds.put(R.id.third, 3);
  }

  /**
   * -1L has every bit set, so the object counts as dirty from field initialisation; invalidateAll
   * then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public SelectorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus three checkboxes, matching the casts of slots 0 to 3
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SelectorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (android.widget.CheckBox) bindings[1]
          , (android.widget.CheckBox) bindings[2]
          , (android.widget.CheckBox) bindings[3]
          );
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.checkBoxGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags locks this, so invalidateAll, hasPendingBindings and
    // executeBindings see a consistent value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
