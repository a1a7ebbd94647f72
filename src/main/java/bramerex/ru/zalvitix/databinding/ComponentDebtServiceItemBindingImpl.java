/*
 * Binds a debt-service item to a row layout: the item's name goes into the name view, and its
 * cost, a space and the payment currency symbol go into a second text view. setItem and
 * setVariable record a dirty bit and request a rebind. executeBindings later takes and clears the
 * dirty bits under the instance lock. It writes the views only when the item bit or the
 * full-invalidate bit is set.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.modules.payment.PaymentSettings;
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtServiceItem;

public class ComponentDebtServiceItemBindingImpl extends ComponentDebtServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ComponentDebtServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: slot 0 is the root
        // RelativeLayout, slot 1 is the name view handed to the parent constructor, and slot 2 is
        // the cost view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentDebtServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the markers mapBindings used to locate these views, so they are not left on the
        // views after setup.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit. It replaces whatever bits were set,
                // including the all-ones start value, and it lies inside the 0x5 mask that
                // executeBindings tests, so the next pass always rewrites both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value a new instance starts with, means a
            // bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids this layout declares; any other id is ignored
        // and reported false, while an object of the wrong type for a known id throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((DebtServiceItem) variable);
        }
        else if (BR.payment == variableId) {
            setPayment((PaymentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DebtServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change under the same lock that executeBindings uses to
            // read and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the reference; it sets no dirty bit, and the cost text takes its symbol from the
     * static PaymentSettings field rather than from this instance.
     */
    @Override
    public void setPayment(@Nullable PaymentSettings Payment) {
        this.mPayment = Payment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setItem arriving during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemCost = 0f;
        java.lang.String itemCostWithCurrency = null;
        java.lang.String itemName = null;
        DebtServiceItem Item = mItem;
        java.lang.String paymentCURRENCYSYMBOL = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read PaymentSettings.CURRENCY_SYMBOL
                paymentCURRENCYSYMBOL = PaymentSettings.CURRENCY_SYMBOL;
                // With a null item, cost stays 0f and name stays null, so the cost view shows 0.0,
                // a space and the symbol, and the name view is emptied.
                if (Item != null) {
                    // read item.cost
                    itemCost = Item.getCost();
                    // read item.name
                    itemName = Item.getName();
                }
                // Float concatenation applies no rounding or grouping: a cost of 1500f gives
                // "1500.0 " plus the symbol, and values of 10 million or more switch to exponent
                // form such as 1.0E7.
                itemCostWithCurrency = (itemCost + " ") + paymentCURRENCYSYMBOL;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemCostWithCurrency);
            this.name.setText(itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): payment
        flag 2 (0x4L): null
    flag mapping end*/
}
