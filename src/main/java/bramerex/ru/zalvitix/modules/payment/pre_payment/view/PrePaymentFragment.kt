/*
 * Shows the summary screen before a payment: operation type, item name, price, a collapsible
 * description, the club and the account balances, plus card and deposit pay buttons. Arguments
 * arrive as a PrePaymentData parcelable built by newInstance, and clicks are forwarded to a
 * presenter wired by PrePaymentAssembler. The presenter calls back into showClub, showDeposits and
 * showDepositChoiceDialog. One mutable list is shared by showDeposits, the LastAdapter rows and
 * the dialog's pay button, so the selected deposit is read from the same items the user tapped.
 * Both pay buttons are gated by the same oferta checkbox rule.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.ComponentDepositListItemBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.PrePaymentAssembler
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.util.UIUtils

class PrePaymentFragment : PrePaymentFragmentView() {

    companion object {
        const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"

        /**
         * Returns PrePaymentFragment2 when Settings.DESIGN is SURGUT, otherwise this class; either
         * way the data is stored in the arguments under PREPAYMENT_DATA_ARG, where the
         * prePaymentData getter reads it back.
         */
        fun newInstance(prePaymentData: PrePaymentData): Fragment {
            val fragment: Fragment
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                fragment = PrePaymentFragment2()
            } else {
                fragment = PrePaymentFragment()
            }
            val args = Bundle()
            args.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
            fragment.arguments = args
            return fragment
        }

    }
    /**
     * Adapter position of the last tapped deposit row; it stays -1 until a row is clicked.
     */
    private var position = -1
    /**
     * The adapter below keeps this same list reference, so showDeposits must change it in place
     * with clear and addAll; assigning a new list would leave the adapter showing the old items.
     */
    private var list = mutableListOf<DepositItem>()

    /**
     * Each bind re-tints the row arrow with Settings.COLOR_PRIMARY, and a tap on a row routes to
     * setDepositItemEnabled.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<DepositItem, ComponentDepositListItemBinding>(R.layout.component_deposit_list_item) {
            onBind {
                ImageViewCompat.setImageTintList(it.binding.arrow, ColorStateList.valueOf(Settings.COLOR_PRIMARY))
            }
            onClick {
                setDepositItemEnabled(it)
            }
        }

    /**
     * Keeps single selection: every doneVisible flag is cleared before the tapped row's flag is
     * set. With three deposits and a tap on the second, the flags become false, true, false, and
     * the full refresh redraws every row.
     */
    internal fun setDepositItemEnabled(holder: Holder<ComponentDepositListItemBinding>) {
        position = holder.adapterPosition
        for (i in 0 until list.size) {
            list[i].doneVisible = false

        }
        list[position].doneVisible = true
        notifyDepositList()
    }

    private fun notifyDepositList() {
        adapter.notifyDataSetChanged()
    }

    /**
     * The arguments are read again on every access. The value is returned only if the stored
     * parcelable really is a PrePaymentData; missing arguments or any other type give null, and
     * callers fall back to empty text.
     */
    override val prePaymentData: PrePaymentData? get() {
        return if (arguments?.getParcelable<Parcelable>(PREPAYMENT_DATA_ARG) is PrePaymentData) arguments?.getParcelable(
            PREPAYMENT_DATA_ARG
        ) else null
    }

    override fun initPresenter() {
        PrePaymentAssembler().assemble(this)
    }

    /**
     * Uses a fixed prefix followed by the operation type name; when the data or its operation type
     * is null, the name part is empty.
     */
    override fun getScreenName(): String {
        val opType = prePaymentData?.operationType?.operationTypeName ?: ""
        return "Препеймента $opType"
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.payment_prep_title))
        showPrePaymentData(prePaymentData = prePaymentData)


        // The card button is enabled only when card payment is available. Its listener is still
        // attached, but a disabled button does not deliver clicks.
        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).isEnabled =
            PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE

        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).setOnClickListener {
            // The oferta must be accepted only when Settings.SHOULD_ACCEPT_OFERTA is on and the
            // item is a membership; an unchecked box then shows an error dialog and stops before
            // the presenter is called.
            if (Settings.SHOULD_ACCEPT_OFERTA) {
                if (!requireView().findViewById<CheckBox>(R.id.ofertaCheckbox).isChecked
                    && prePaymentData?.isMembership == true) {
                    showDialog("", getString(R.string.need_accept_oferta_error))
                    return@setOnClickListener
                }
            }

            presenter.cardPayClicked()
        }

        requireView().findViewById<TextView>(R.id.prePaymentOferta).setTextColor(Settings.COLOR_PRIMARY)
        requireView().findViewById<TextView>(R.id.prePaymentSecure).setTextColor(Settings.COLOR_PRIMARY)


        // When deposit payment is unavailable, no listener is set and the button is only disabled.
        if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) {
            requireView().findViewById<DefaultButton>(R.id.depositPay).setOnClickListener {
                if (Settings.SHOULD_ACCEPT_OFERTA) {
                    if (!requireView().findViewById<CheckBox>(R.id.ofertaCheckbox).isChecked
                        && prePaymentData?.isMembership == true) {
                        showDialog("", getString(R.string.need_accept_oferta_error))
                        return@setOnClickListener
                    }
                }
                presenter.payDepositButtonClicked()
            }
        } else {
            requireView().findViewById<DefaultButton>(R.id.depositPay).isEnabled = false
        }

        // The checkbox layout is shown under the same two conditions the pay buttons check, so the
        // box is visible whenever accepting it is required.
        if (Settings.SHOULD_ACCEPT_OFERTA) {
            if (prePaymentData?.isMembership == true) {
                requireView().findViewById<LinearLayout>(R.id.acceptOfertaLayout).visibility = View.VISIBLE
            }
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun showClub(club: ClubData) {
        requireView().findViewById<TextView>(R.id.prePaymentClub).text = club.name
        // The oferta link gets its click handler only here, so it does nothing until the presenter
        // supplies the club.
        requireView().findViewById<TextView>(R.id.prePaymentOferta).setOnClickListener { openUrlInternal(club.ofertaUrl, getString(R.string.offer_title)) }
    }

    override fun showDepositChoiceDialog() {
        // A fresh RecyclerView is inflated for each dialog and the shared adapter is attached to
        // it, so the rows reflect the current list and doneVisible flags.
        val view = layoutInflater.inflate(R.layout.alert_dialog_recyclerview, null)
        adapter.into(view.findViewById(R.id.alertDialogRecyclerView))
        adapter.notifyDataSetChanged()
        // If the fragment is detached, context is null and no dialog is shown.
        context?.let {
            val title = UIUtils.getAlertCustomTitle(
                it
            )
            title.text = getString(R.string.choose_personal_account)

            val alert = AlertDialog.Builder(it)
                .setCustomTitle(title)
                .setView(view)
                .setPositiveButton(getString(R.string.pay_title)) { dialog, _ ->
                    dialog.dismiss()
                    // Sends the id of the first item with doneVisible set, which is the row chosen
                    // through setDepositItemEnabled.
                    presenter.depositForPaySelected(
                        depositId = list.filter { item -> item.doneVisible }.toList()[0].id
                    )
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
                .create()

            // Button colours are applied in the show listener because the dialog buttons exist
            // only after the dialog is shown.
            alert.setOnShowListener {
                alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
            }

            alert.show()
        }
    }

    override fun showDeposits(deposits: List<DepositItem>) {
        // The list is refreshed before the HIDE_DEPOSIT_BALANCE check, so the choice dialog still
        // has every deposit even when the balance rows are not drawn.
        list.clear()
        list.addAll(deposits)

        if (PaymentSettings.HIDE_DEPOSIT_BALANCE) {
            return
        }

        // Old rows are removed first, so repeated calls replace the balances instead of adding to
        // them.
        requireView().findViewById<LinearLayout>(R.id.depositsLayout).removeAllViews()

        deposits.forEach {
            // Each row is inflated against depositsLayout for its layout params but not attached
            // (false), then added explicitly on the next lines.
            val view = layoutInflater.inflate(R.layout.description_value, requireView().findViewById(R.id.depositsLayout), false)
            view.findViewById<TextView>(R.id.description).text = it.name
            view.findViewById<TextView>(R.id.value).text = it.amount
            requireView().findViewById<LinearLayout>(R.id.depositsLayout).addView(view)
        }
    }

    private fun showPrePaymentData(prePaymentData: PrePaymentData?) {
        requireView().findViewById<TextView>(R.id.prePaymentOperationType).text = prePaymentData?.operationType?.operationTypeName ?: ""
        requireView().findViewById<TextView>(R.id.prePaymentTrainingName).text = prePaymentData?.itemName ?: ""
        val price = prePaymentData?.price?.toString() ?: ""
        // The currency symbol is added only for a non-blank price: a price of 1500 becomes "1500"
        // followed by a space and CURRENCY_SYMBOL, while a null price leaves the field empty.
        val priceCur = if (price.isNotBlank()) "$price ${PaymentSettings.CURRENCY_SYMBOL}" else price

        requireView().findViewById<TextView>(R.id.prePaymentPriceValue).text = priceCur

        val trainingDesc = prePaymentData?.itemDescription ?: ""
        requireView().findViewById<TextView>(R.id.prePaymentDescription).text = trainingDesc

        requireView().findViewById<TextView>(R.id.prePaymentShowFullText).setTextColor(Settings.COLOR_PRIMARY)

        // Long descriptions are collapsed to three lines with a "show full text" link
        requireView().findViewById<TextView>(R.id.prePaymentDescription).post {
            Log.d("lessons", "line count = ${requireView().findViewById<TextView>(R.id.prePaymentDescription).lineCount}")
            if (requireView().findViewById<TextView>(R.id.prePaymentDescription).lineCount < 4) {
                requireView().findViewById<TextView>(R.id.prePaymentShowFullText).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.prePaymentDescription)
                    .setMaxLines(3)
                requireView().findViewById<TextView>(R.id.prePaymentDescription)
                    .setEllipsize(TextUtils.TruncateAt.END)
                requireView().findViewById<TextView>(R.id.prePaymentShowFullText).visibility =
                    View.VISIBLE
            }
        }

        // Expanding removes the ellipsis, raises the limit to 50 lines and sets the text again,
        // then hides the link, so the description cannot be collapsed again.
        requireView().findViewById<TextView>(R.id.prePaymentShowFullText).setOnClickListener {
            requireView().findViewById<TextView>(R.id.prePaymentDescription).setEllipsize(null)
            requireView().findViewById<TextView>(R.id.prePaymentDescription).setMaxLines(50)
            requireView().findViewById<TextView>(R.id.prePaymentDescription).text = trainingDesc
            requireView().findViewById<TextView>(R.id.prePaymentShowFullText).visibility = View.GONE
        }

        // The security link opens through openUrlInternal with an empty title.
        requireView().findViewById<TextView>(R.id.prePaymentSecure).setOnClickListener {
            openUrlInternal(PaymentSettings.SECURITY_LINK, "")
        }
    }

    override fun getLayoutResource() = R.layout.pre_payment_fragment
}
