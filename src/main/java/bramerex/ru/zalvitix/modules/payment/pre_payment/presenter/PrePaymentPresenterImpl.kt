/*
 * Drives the pre-payment screen: it shows the club and the item summary, loads the user's
 * deposits, and sends payment either to card payment or to payment from a deposit. requestData
 * fills the view and asks the interactor for deposits, which return through receiveDeposits and
 * are cached for payDepositButtonClicked. Card payment first asks paymentAvailableInteractor and
 * opens the payment screen only on a positive answer. Deposit payment goes through the interactor
 * and ends in one of three callbacks. Each action that shows the progress bar has result callbacks
 * that all hide it again.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter

import com.yandex.metrica.YandexMetrica
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorOutput
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractor
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractorOutput
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.mapper.PrePaymentMapper
import bramerex.ru.zalvitix.modules.payment.pre_payment.router.PrePaymentRouter
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentView
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit

class PrePaymentPresenterImpl(
    interactor: PrePaymentInteractor,
    private val router: PrePaymentRouter,
    private val paymentAvailableInteractor: PaymentAvailableInteractor,
    private val mapper: PrePaymentMapper,
    private val resourceProvider: ResourcesProviderImpl
) : BasePresenter<PrePaymentView, PrePaymentInteractor>(interactor), PrePaymentPresenter, PrePaymentInteractorOutput,
    PaymentAvailableInteractorOutput {

    /**
     * Cached deposits from the last interactor answer. The list stays empty until receiveDeposits
     * runs, so an early button press reports that no personal account exists.
     */
    private var deposits: MutableList<Deposit> = mutableListOf()

    override fun requestData() {
        interactor.getClub()?.let { view.showClub(it) }
        // The summary is built only when the view carries prePaymentData. For a price of 1500f the
        // label becomes "1500.0", a space, then CURRENCY_SYMBOL.
        view.prePaymentData?.let {
            val price = it.price
            val serviceName = it.itemName
            view.showBranches(
                mapper.map(
                    "$price ${PaymentSettings.CURRENCY_SYMBOL}",
                    serviceName,
                    view.prePaymentData?.getItems() ?: emptyList()
                )
            )
        }
        // Deposits are requested even when prePaymentData is null, so the deposit list still
        // loads.
        interactor.requestDeposits()
    }

    override fun receiveDeposits(deposits: List<Deposit>) {
        // Clearing before adding makes a repeated answer replace the cache instead of duplicating
        // entries.
        this.deposits.clear()
        this.deposits.addAll(deposits)
        view?.showDeposits(mapDeposits(deposits))
    }

    override fun payDepositButtonClicked() {
        // With no cached deposits a dialog with an empty title explains the lack of an account;
        // otherwise the user picks a deposit.
        if (deposits.size == 0) {
            view?.showDialog("", resourceProvider.getString(R.string.payment_you_dont_have_personal_account))
        } else {
            view?.showDepositChoiceDialog()
        }
    }


    override fun cardPayClicked() {
        // A null prePaymentData makes the click do nothing. A price of zero or less is accepted
        // only when ALLOW_BUY_FREE_SERVICES is on; otherwise no progress bar is shown and the
        // price error appears.
        view.prePaymentData?.let { paymentData ->
            if (paymentData.price > 0f || PaymentSettings.ALLOW_BUY_FREE_SERVICES) {
                view.showProgressBar()
                paymentAvailableInteractor.isPaymentAvailable()
            } else {
                view.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_correct_price))
            }
        }
    }

    /* PaymentAvailableInteractorOutput BEGIN */
    override fun paymentAvailableReceived(available: Boolean) {
        view?.let {
            it.hideProgressBar()
            // The Payment copies the operation type, ids, price, recurrence flag and order data
            // from prePaymentData in constructor order.
            if (available) {
                val data = it.prePaymentData
                data?.let {
                    router.openPayment(
                        Payment(
                            data.operationType,
                            data.serviceId,
                            "",
                            data.price,
                            data.sellerId,
                            data.isRecurrent,
                            data.orderId,
                            data.orderParameters
                        )
                    )
                }
            } else {
                // When the server reports in-app payment as unavailable, the user gets a message
                // instead of the payment screen.
                it.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_pay_in_app))
            }
        }
    }

    override fun paymentAvailableError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }
    /* PaymentAvailableInteractorOutput END */


    override fun payByDepositClicked() {
        // The membership check runs only when the setting forbids deposit payment for memberships.
        // A missing view or missing data counts as not a membership, so the choice dialog still
        // opens.
        if (!PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT) {
            val isMembership = view?.let {
                it.prePaymentData?.isMembership ?: false
            } ?: false

            if (isMembership) {
                view?.showDialog(
                    "",
                    resourceProvider.getString(R.string.membership_payment_from_deposit_disabled)
                )
                return
            }
        }
        // Unlike payDepositButtonClicked, this path does not check whether any deposits are
        // cached.
        view?.showDepositChoiceDialog()
    }

    override fun depositForPaySelected(depositId: String) {
        view.prePaymentData?.let { paymentData ->
            if (paymentData.price > 0f || PaymentSettings.ALLOW_BUY_FREE_SERVICES) {
                view.showProgressBar()
                // payFromDebt is true only for OperationType.DEBT. The chosen deposit id is passed
                // as the account to charge.
                interactor.payFromDeposit(
                    paymentData.serviceId,
                    paymentData.price,
                    paymentData.sellerId,
                    accountId = depositId,
                    payFromDebt = paymentData.operationType == OperationType.DEBT,
                    orderId = paymentData.orderId,
                    orderParameters = paymentData.orderParameters
                )
            } else {
                view.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_correct_price))
            }
        }
    }

    override fun payFromDepositSuccess() {
        view?.hideProgressBar()
        // The analytics event name is DEPOSIT_PAYMENT_SUCCESS with the operation type name
        // appended, or with nothing appended when the view or data is gone.
        val operationTypeName = view?.prePaymentData?.operationType?.operationTypeName ?: ""
        YandexMetrica.reportEvent(MetricaEvent.DEPOSIT_PAYMENT_SUCCESS + operationTypeName)
        view?.showDialog("", resourceProvider.getString(R.string.payment_alert_message_payment_is_successfull))
        // The success dialog is requested before the screen goes back.
        view?.back()
    }

    override fun payFromDepositError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    /**
     * Insufficient funds gets its own message instead of the generic error.
     */
    override fun payFromDepositErrorNotEnough() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.payment_Insufficient_funds_on_the_account))
    }

    private fun mapDeposits(deposits: List<Deposit>): MutableList<DepositItem> {
        val depositItemList = mutableListOf<DepositItem>()
        deposits.forEach {
            depositItemList.add(
                DepositItem(
                    it.name,
                    "${it.name}:",
                    getDepositAmount(it),
                    it.id,
                    it.bonus
                )
            )
        }
        // Only the first item, if any, gets doneVisible set to true.
        if (depositItemList.isNotEmpty()) {
            depositItemList[0].doneVisible = true
        }
        return depositItemList
    }

    private fun getDepositAmount(deposit: Deposit): String {
        // With HIDE_DEPOSIT_BALANCE on, every item gets an empty amount.
        if (PaymentSettings.HIDE_DEPOSIT_BALANCE)
            return ""

        // The balance is followed by a space and BONUS_SYMBOL for bonus deposits, or
        // CURRENCY_SYMBOL for the others.
        return "${deposit.balance} ${if (deposit.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL}"
    }

}
