/*
 * Fills a service row from a ServiceItem: the name, the date, a remaining-count line, and a status
 * badge whose title, text color and background come from the item's Status. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind; executeBindings reads the item and its status,
 * resolves the status color and drawable resource ids through the root view's context, and makes
 * six view writes. mDirtyFlags under synchronized(this) tells the pass whether to run, and the
 * constructor's invalidateAll forces the first one.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status;
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.ServiceItem;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

@SuppressWarnings("unchecked")
public class ComponentServiceBindingImpl extends ComponentServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the arrow is looked up by id, in slot 5; slots 0 to 4 hold the root layout and the four
    // text views written in executeBindings.
    sViewsWithIds.put(R.id.arrow, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ChangeFontTextView mboundView2;
  @NonNull
  private final ChangeFontTextView mboundView3;

  public ComponentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ComponentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes active, slot 5 arrow and slot 1 name; slots 2 and 3, the date and count
    // views, are kept in private fields because the parent exposes no field for them.
    super(bindingComponent, root, 0
        , (ChangeFontTextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (ChangeFontTextView) bindings[1]
        );
    this.active.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ChangeFontTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ChangeFontTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first pass writes all views even with no item.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id but BR.item returns false; the cast throws ClassCastException for a value that is not
    // a ServiceItem.
    if (BR.item == variableId) {
      setItem((ServiceItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ServiceItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2, so a fresh binding that is given an item holds 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step makes a concurrent setItem schedule
      // another pass rather than be lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String PItemStatusTitle = null;
    // field Item.status
    Status pItemStatus = null;
    java.lang.String Item1 = null;
    android.graphics.drawable.Drawable PItemStatusBackgroundGetRootContextDrawablePItemStatusBackground = null;
    // init Item
    ServiceItem item = mItem;
    // init PItem.status.textColor
    int pItemStatusTextColor = 0;
    // field Item.date
    java.lang.String pItemDate = null;
    // field Item.status.title
    java.lang.String pItemStatusTitle1 = null;
    // field Item.name
    java.lang.String pItemName = null;
    // init PItem.status.background
    int pItemStatusBackground = 0;
    // field Item.count
    double pItemCount = 0;

    // Either bit in 0x3 runs the whole read; with a null item the strings stay null, the count
    // stays 0 and the status stays null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read Item.date
          pItemDate = item.getDate();
          // read Item.status
          pItemStatus = item.getStatus();
          // read Item.name
          pItemName = item.getName();
          // read Item.count
          pItemCount = item.getCount();
        }
        // Built even when the item is null: the fixed prefix joined with the double, so a count of
        // 3 yields the prefix followed by 3.0, and no item yields the prefix followed by 0.0.
        Item1 = ("Осталось " + pItemCount);

        // Without a status, the title stays null and both resource ids stay 0 before they are
        // resolved.
        if (pItemStatus != null) {
          // read PItem.status.title
          pItemStatusTitle1 = pItemStatus.getTitle();
          // read PItem.status.textColor
          pItemStatusTextColor = pItemStatus.getTextColor();
          // read PItem.status.background
          pItemStatusBackground = pItemStatus.getBackground();
        }


        // read PItem.status.title
        PItemStatusTitle = pItemStatusTitle1;
        // resolve the text color resource
        pItemStatusTextColor = ContextCompat.getColor(getRoot().getContext(), pItemStatusTextColor);


        // resolve the background drawable resource
        PItemStatusBackgroundGetRootContextDrawablePItemStatusBackground = ContextCompat.getDrawable(getRoot().getContext(), pItemStatusBackground);
    }
    // The date goes to mboundView2 and the count line to mboundView3; name is set directly with
    // setText rather than through the adapter.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.active, PItemStatusTitle);
      // This is the color value resolved from the resource id, not the id read from Status.
      this.active.setTextColor(pItemStatusTextColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.active, PItemStatusBackgroundGetRootContextDrawablePItemStatusBackground);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pItemDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Item1);
      this.name.setText(pItemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
