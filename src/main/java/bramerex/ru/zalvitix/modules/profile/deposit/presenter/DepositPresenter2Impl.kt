/*
 * Drives the newer deposits screen through three interactors. The deposit interactor loads one
 * deposit's transactions. The payment-availability interactor decides whether a top-up may open.
 * The pre-payment interactor is only asked for deposits, and its callbacks do nothing here. A
 * top-up takes two steps: refillDepositClicked stores the deposit id and shows progress, then
 * paymentAvailableReceived uses the stored id to open payment or show a dialog. Transaction rows
 * come from the mapper grouped by day, or are a single centered notice when there are none.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorOutput
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractor
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractorOutput
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractor
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractorOutput
import bramerex.ru.zalvitix.modules.profile.deposit.router.DepositRouter
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositView2
import bramerex.ru.zalvitix.ui.components.items.CenteredTitleItem

/**
 * The deposits screen (SURGUT): the chosen deposit's transactions by day; the top-up opens the payment screen when
 * card payment is available.
 */
class DepositPresenter2Impl(
    private val router: DepositRouter,
    private val depositInteractor: DepositInteractor,
    private val prePaymentInteractor: PrePaymentInteractor,
    private val paymentAvailableInteractor: PaymentAvailableInteractor,
    private val mapper: TransactionsUIMapper,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<DepositView2, DepositInteractor>(depositInteractor), DepositPresenter2, DepositInteractorOutput,
    PrePaymentInteractorOutput, PaymentAvailableInteractorOutput {

    /**
     * Deposit chosen for top-up, kept between the availability request and its answer. It is null
     * until a top-up is tapped, and each later tap overwrites it.
     */
    private var refillDepositId: String? = null

    override fun requestDeposits() {
        // The answer arrives through receiveDeposits, which is empty in this class.
        prePaymentInteractor.requestDeposits()
    }

    override fun requestDepositDetails(deposit: Deposit) {
        // Old rows are cleared and the placeholder is shown before the request, so the previous
        // deposit's transactions never appear under the newly chosen one while loading.
        view?.clearTransactionAdapter()
        view?.showTransactionsPlaceholder()
        depositInteractor.requestDepositDetails(deposit.id, deposit.bonus)
    }

    override fun refillDepositClicked(depositId: String) {
        refillDepositId = depositId
        view?.showProgressBar()
        // The answer comes back through paymentAvailableReceived or paymentAvailableError, both of
        // which hide the progress bar.
        paymentAvailableInteractor.isPaymentAvailable()
    }

    // DepositInteractorOutput

    override fun receivedTransactions(details: DepositDetails) {
        view?.hideTransactionsPlaceholder()
        // An empty transaction list becomes one centered title row with a no-transactions text,
        // never an empty list.
        val rows = if (details.transactions.isEmpty()) listOf(CenteredTitleItem(resourcesProvider.getString(R.string.profile_deposit_no_transactions)))
        else mapper.mapByDay(details.transactions)
        view?.showDepositDetails(rows)
    }

    override fun receivedError() {
        view?.hideTransactionsPlaceholder()
        view?.showCommonErrorMessage()
    }

    // PaymentAvailableInteractorOutput

    override fun paymentAvailableReceived(available: Boolean) {
        view?.hideProgressBar()
        // An availability answer with no stored deposit only hides the progress bar.
        val depositId = refillDepositId ?: return
        // When payment is unavailable, a dialog with an empty title shows the refill-unavailable
        // text instead.
        if (available) router.openPayment(depositId)
        else view?.showDialog("", resourcesProvider.getString(R.string.profile_deposit_refill_unavailable))
    }

    override fun paymentAvailableError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    // PrePaymentInteractorOutput: the deposits come with the screen's arguments; no payment from a deposit here

    override fun receiveDeposits(deposits: List<Deposit>) {}

    override fun payFromDepositSuccess() {}

    override fun payFromDepositError() {}

    override fun payFromDepositErrorNotEnough() {}
}
