/*
 * Concrete binding for the club card screen. The card item sets the price text, the duration text
 * and the item of the nested card binding; the payment value is stored but not read during
 * binding. Changes are tracked as bits in mDirtyFlags under the object lock. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to the nested cardLayout, so the
 * two stay in step.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.payment.PaymentSettings;

public class CurrentClubCardFragmentBindingImpl extends CurrentClubCardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; the include is declared under slot 1, the ConstraintLayout,
        // and its binding from component_club_card_item goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"component_club_card_item"},
            new int[] {4},
            new int[] {R.layout.component_club_card_item});
        // Views that have ids but no bound expressions are mapped by id into slots 5 to 9, so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.costTitle, 5);
        sViewsWithIds.put(R.id.timeTitle, 6);
        sViewsWithIds.put(R.id.descriptionTxt, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.buyCardBtn, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CurrentClubCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CurrentClubCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested card binding, which
        // setContainedBinding registers so that its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (bramerex.ru.zalvitix.ui.DefaultButton) bindings[9]
            , (bramerex.ru.zalvitix.databinding.ComponentClubCardItemBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.cardLayout);
        this.cost.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also marks every value in the nested binding as stale, so a full refresh reaches the
        // card layout too.
        cardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this object's own
        // flags are 0.
        if (cardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardItem == variableId) {
            setCardItem((bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem) variable);
        }
        else if (BR.payment == variableId) {
            setPayment((bramerex.ru.zalvitix.modules.payment.PaymentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardItem(@Nullable bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem CardItem) {
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardItem);
        super.requestRebind();
    }
    public void setPayment(@Nullable bramerex.ru.zalvitix.modules.payment.PaymentSettings Payment) {
        // Only stores the value: no flag is set, no rebind is requested, and executeBindings takes
        // the currency symbol from the static PaymentSettings field instead.
        this.mPayment = Payment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner.
        cardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardLayout((bramerex.ru.zalvitix.databinding.ComponentClubCardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardLayout(bramerex.ru.zalvitix.databinding.ComponentClubCardItemBinding CardLayout, int fieldId) {
        // A whole-object change of the nested binding sets 0x1; no mask below tests that bit, so
        // it leads only to the executeBindingsOn call at the end of the pass. Any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float cardItemPrice = 0f;
        java.lang.String paymentCURRENCYSYMBOL = null;
        java.lang.String costStringValueOfCardItemPrice ="";
        java.lang.String cardItemDuration = null;
        bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem cardItem = mCardItem;
        java.lang.String costStringValueOfCardItemPriceCardItemPrice = "";

        // 0xa means card item or full refresh. Example: a price of 1500.0f becomes "1500.0", then
        // a space, then CURRENCY_SYMBOL. With a null item the price stays 0f, which gives "0.0 "
        // plus the symbol, and the duration stays null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (cardItem != null) {
                    // read cardItem.price
                    cardItemPrice = cardItem.getPrice();
                    // read cardItem.duration
                    cardItemDuration = cardItem.getDuration();
                }


                // read (String.valueOf(cardItem.price)) + (" ")
                costStringValueOfCardItemPriceCardItemPrice = (java.lang.String.valueOf(cardItemPrice)) + (" ");
                // read (PaymentSettings.CURRENCY_SYMBOL)
                paymentCURRENCYSYMBOL = PaymentSettings.CURRENCY_SYMBOL;


                // read ((String.valueOf(cardItem.price)) + (" ")) + (PaymentSettings.CURRENCY_SYMBOL)
                costStringValueOfCardItemPrice = (costStringValueOfCardItemPriceCardItemPrice) + (paymentCURRENCYSYMBOL);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the same card down to the nested layout; cardItem may be null here.
            this.cardLayout.setItem(cardItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, costStringValueOfCardItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, cardItemDuration);
        }
        // Runs on every pass, whatever the flags, so changes queued in the nested binding,
        // including the item just passed, are applied now.
        executeBindingsOn(cardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardLayout
        flag 1 (0x2L): cardItem
        flag 2 (0x4L): payment
        flag 3 (0x8L): null
    flag mapping end*/
}
