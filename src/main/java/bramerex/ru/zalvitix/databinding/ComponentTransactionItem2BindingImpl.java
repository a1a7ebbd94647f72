/*
 * Binds a transaction row of four views: a root LinearLayout and three TextViews for a name, an
 * amount and a currency symbol. Setters record changed inputs as bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and writes only
 * the affected values. The item supplies the name, the amount and one text color shared by amount
 * and symbol, while the symbol text comes from a static constant and is written only on a full
 * refresh.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;

public class ComponentTransactionItem2BindingImpl extends ComponentTransactionItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ComponentTransactionItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-slot array; the private constructor
        // reads slot 0 as the root layout, 1 as the name, 2 as the amount and 3 as the currency
        // symbol.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentTransactionItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view.
        this.balanceDescription.setTag(null);
        this.balanceLayout.setTag(null);
        this.currencySymbol.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it is the only bit that writes the currency symbol,
                // and it also matches the 0x5 item mask.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem) variable);
        }
        else if (BR.money == variableId) {
            setMoney((bramerex.ru.zalvitix.modules.payment.PaymentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, so the next pass rereads name, amount and color
            // but leaves the currency symbol text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setMoney(@Nullable bramerex.ru.zalvitix.modules.payment.PaymentSettings Money) {
        // Only stores the value: no flag bit is set, no rebind is requested, and executeBindings
        // never reads mMoney.
        this.mMoney = Money;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemAmount = null;
        java.lang.String itemName = null;
        int itemValueColor = 0;
        bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem item = mItem;
        java.lang.String moneyCURRENCYSYMBOL = null;

        // 0x5 means item or full refresh. Example: just after construction the flags are 0x4, and
        // 0x4 & 0x5 = 4, so this block runs; after only setItem they are 0x1, so this block runs
        // but the 0x4 blocks do not.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.name
                    itemName = item.getName();
                    // read item.valueColor
                    itemValueColor = item.getValueColor();
                }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), item.getValueColor())
                itemValueColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemValueColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {



                // read money.CURRENCY_SYMBOL
                moneyCURRENCYSYMBOL = bramerex.ru.zalvitix.modules.payment.PaymentSettings.CURRENCY_SYMBOL;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceDescription, itemAmount);
            this.balanceDescription.setTextColor(itemValueColor);
            this.currencySymbol.setTextColor(itemValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencySymbol, moneyCURRENCYSYMBOL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): money
        flag 2 (0x4L): null
    flag mapping end*/
}
