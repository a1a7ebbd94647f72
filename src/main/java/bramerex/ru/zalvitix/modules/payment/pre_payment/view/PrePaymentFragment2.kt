/*
 * Builds the checkout from the PrePaymentData in the arguments. It shows the operation and item
 * names, a list of price rows, the club with its offer link, deposit balances, and card and
 * deposit pay buttons. The presenter fills the screen through showClub, showBranches and
 * showDeposits, and the buttons call back into it. branchList feeds the mixed price list.
 * depositList feeds a choice dialog, where a tap marks one deposit with doneVisible. When the
 * offer must be accepted, both pay buttons check it before calling the presenter.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.view

import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.ComponentDepositListItemBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.PrePaymentAssembler
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.CostServicesItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DashedDividerItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.SolidDividerItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.TotalSumItem
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.util.UIUtils

/**
 * The SURGUT design of the checkout (see [PrePaymentFragment]): the order's items with their prices,
 * the total and the sum to pay, then the club, the deposits and the two ways to pay.
 */
class PrePaymentFragment2 : PrePaymentFragmentView() {

    /**
     * Holds rows whose class is one of the five item types mapped to layouts in branchAdapter.
     */
    private val branchList = mutableListOf<Any>()

    /**
     * Each item class is bound to its own layout through the BR.item variable.
     */
    private val branchAdapter = LastAdapter(branchList, BR.item)
        .map<HeaderItem2>(R.layout.component_header_item2)
        .map<SolidDividerItem>(R.layout.component_solid_divider_item)
        .map<CostServicesItem>(R.layout.component_price_element_item)
        .map<TotalSumItem>(R.layout.component_total_sum_item)
        .map<DashedDividerItem>(R.layout.dashed_divider_item)

    private val depositList = mutableListOf<DepositItem>()

    /**
     * Binding tints each row's arrow with the primary colour. A tap marks the tapped row.
     */
    private val depositAdapter = LastAdapter(depositList, BR.item)
        .map<DepositItem>(
            Type<ComponentDepositListItemBinding>(R.layout.component_deposit_list_item).onBind { holder ->
                ImageViewCompat.setImageTintList(holder.binding.arrow, ColorStateList.valueOf(Settings.COLOR_PRIMARY))
            }.onClick { holder ->
                val position = holder.adapterPosition
                // Tapping row 1 of three leaves the flags false, true, false, so at most one
                // deposit is marked.
                depositList.forEachIndexed { i, item -> item.doneVisible = i == position }
                // The refresh is posted to the row's view, so it runs after the click handling
                // returns.
                holder.binding.root.post { notifyDeposits() }
            }
        )

    /**
     * Null when there are no arguments or they hold no PrePaymentData under that key.
     */
    override val prePaymentData: PrePaymentData?
        get() = arguments?.getParcelable(PrePaymentFragment.PREPAYMENT_DATA_ARG) as? PrePaymentData

    override fun getLayoutResource() = R.layout.pre_payment_fragment2

    override fun initPresenter() {
        PrePaymentAssembler().assemble(this)
    }

    override fun getScreenName(): String {
        // The operation type name is appended to the screen name, or nothing when it is unknown.
        val opType = prePaymentData?.operationType?.operationTypeName ?: ""
        return "Препеймента $opType"
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.payment_prep_title))
        val data = prePaymentData

        view.findViewById<TextView>(R.id.prePaymentOperationType).text = data?.operationType?.operationTypeName ?: ""
        view.findViewById<TextView>(R.id.prePaymentTrainingName).text = data?.itemName ?: ""
        val description = view.findViewById<TextView>(R.id.prePaymentDescription)
        description.text = data?.itemDescription ?: ""
        // The description is hidden when it is null or empty.
        description.visibility = if (data?.itemDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<RecyclerView>(R.id.prePaymentBranchesRecyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            branchAdapter.into(it)
        }

        // The offer must be accepted only when the setting requires it and the item is a
        // membership. Only then is the acceptance row made visible.
        val ofertaNeeded = Settings.SHOULD_ACCEPT_OFERTA && data?.isMembership == true
        if (ofertaNeeded) view.findViewById<LinearLayout>(R.id.acceptOfertaLayout).visibility = View.VISIBLE
        val ofertaCheckbox = view.findViewById<CheckBox>(R.id.ofertaCheckbox)
        /** True, and the user told, when the offer must be accepted first. */
        fun ofertaMissing(): Boolean = (ofertaNeeded && !ofertaCheckbox.isChecked)
            .also { if (it) showDialog("", getString(R.string.need_accept_oferta_error)) }

        val cardPay = view.findViewById<DefaultButton>(R.id.prePaymentCardPay)
        // Card payment is enabled only when the setting allows it. A disabled button delivers no
        // clicks.
        cardPay.isEnabled = PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE
        cardPay.setOnClickListener {
            if (ofertaMissing()) return@setOnClickListener
            getPresenter().cardPayClicked()
        }

        val depositPay = view.findViewById<DefaultButton>(R.id.depositPay)
        // Without deposit payment, the button gets no listener and is disabled.
        if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) {
            depositPay.setOnClickListener {
                if (ofertaMissing()) return@setOnClickListener
                getPresenter().payByDepositClicked()
            }
        } else {
            depositPay.isEnabled = false
        }

        view.findViewById<TextView>(R.id.prePaymentOferta).setTextColor(Settings.COLOR_PRIMARY)
        val secure = view.findViewById<TextView>(R.id.prePaymentSecure)
        secure.setTextColor(Settings.COLOR_PRIMARY)
        // The security link opens inside the app with an empty title.
        secure.setOnClickListener { openUrlInternal(PaymentSettings.SECURITY_LINK, "") }
    }

    override fun requestData() {
        getPresenter().requestData()
    }

    override fun showClub(club: ClubData) {
        // Ignored when the fragment has no view.
        val root = view ?: return
        root.findViewById<TextView>(R.id.prePaymentClub).text = club.name
        root.findViewById<TextView>(R.id.prePaymentOferta)
            .setOnClickListener { openUrlInternal(club.ofertaUrl, getString(R.string.offer_title)) }
    }

    /**
     * The price rows are replaced wholesale, then redrawn.
     */
    override fun showBranches(branch: List<Any>) {
        branchList.clear()
        branchList.addAll(branch)
        branchAdapter.notifyDataSetChanged()
    }

    /**
     * Inflates one description/value row against parent without attaching it; the caller adds it.
     */
    private fun descriptionValue(parent: LinearLayout, description: String, value: String): View {
        val row = layoutInflater.inflate(R.layout.description_value, parent, false)
        row.findViewById<TextView>(R.id.description).text = description
        row.findViewById<TextView>(R.id.value).text = value
        return row
    }

    override fun showDeposits(deposits: List<DepositItem>) {
        depositList.clear()
        depositList.addAll(deposits)
        // The deposits are stored for the choice dialog even when balances are hidden.
        if (PaymentSettings.HIDE_DEPOSIT_BALANCE) return

        // Balance rows are rebuilt from scratch, one per deposit with its name and amount.
        val layout = view?.findViewById<LinearLayout>(R.id.depositsLayout) ?: return
        layout.removeAllViews()
        deposits.forEach { layout.addView(descriptionValue(layout, it.name, it.amount)) }
    }

    override fun showDepositChoiceDialog() {
        val context = context ?: return
        // Inflated with no parent, because the dialog hosts the view.
        val dialogView = layoutInflater.inflate(R.layout.alert_dialog_recyclerview, null)
        depositAdapter.into(dialogView.findViewById<RecyclerView>(R.id.alertDialogRecyclerView))
        // Redraws so the dialog shows the current deposits and which one is marked.
        notifyDeposits()
        val title = UIUtils.getAlertCustomTitle(context)
        title.text = getString(R.string.choose_personal_account)

        val alert = AlertDialog.Builder(context)
            .setCustomTitle(title)
            .setView(dialogView)
            .setPositiveButton(getString(R.string.pay_title)) { dialog, _ ->
                dialog.dismiss()
                // If no deposit is marked, the dialog just closes and nothing is paid.
                val selected = depositList.firstOrNull { it.doneVisible }
                    ?: return@setPositiveButton
                getPresenter().depositForPaySelected(selected.id)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
            .create()

        // The dialog's buttons exist only once it is shown, so they are coloured in the show
        // listener.
        alert.setOnShowListener {
            val color = ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500)
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
        }
        alert.show()
    }

    /**
     * Called both when the dialog opens and after a deposit tap.
     */
    private fun notifyDeposits() {
        depositAdapter.notifyDataSetChanged()
    }
}
