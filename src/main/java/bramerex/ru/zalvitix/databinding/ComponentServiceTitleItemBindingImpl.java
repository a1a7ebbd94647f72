/*
 * Binds a service-title row whose root view is itself the single ChangeFontTextView, titleTxt, so
 * mapBindings needs one slot and no view ids. setItem only stores the ServiceTitleItem, with no
 * dirty bit, rebind request or property notification, and executeBindings writes nothing to
 * titleTxt and just clears the flags.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.ServiceTitleItem;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public class ComponentServiceTitleItemBindingImpl extends ComponentServiceTitleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ComponentServiceTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: index 0 is the root, which is also titleTxt.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ComponentServiceTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ChangeFontTextView) bindings[0]
        );
    this.titleTxt.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a rebind; the pass that follows only resets them to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work until the first pass runs, since setItem never sets a bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; other ids return false, and a value of another type fails the
    // cast.
    if (BR.item == variableId) {
      setItem((ServiceTitleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ServiceTitleItem Item) {
    // Stores the item without touching mDirtyFlags, so this call leaves hasPendingBindings
    // unchanged.
    this.mItem = Item;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound from the item; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
