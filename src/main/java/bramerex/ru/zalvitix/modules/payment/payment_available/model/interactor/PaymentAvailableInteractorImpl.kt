/*
 * Reads the selected club id from the database and requests that club's deposit status. The answer
 * reaches the output on the main thread. The client may pay in the app only through a deposit.
 */
package bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.ServiceFactory

/** The client's deposit status for the selected club: in-app payment goes through the client's deposit. */
class PaymentAvailableInteractorImpl : PaymentAvailableInteractor {

    /**
     * Stays null until setOutput is called; results that arrive earlier are dropped.
     */
    private var output: PaymentAvailableInteractorOutput? = null

    fun setOutput(output: PaymentAvailableInteractorOutput) {
        this.output = output
    }

    override fun isPaymentAvailable() {
        // The chain is subscribed on the io scheduler. A null isDeposit counts as false. Errors
        // are logged through ErrorHandler before paymentAvailableError.
        ZalviTixApp.components.appComponent().db().getSelectedClubIdAsync()
            .flatMap { ServiceFactory.getPaymentAvailableService().getDepositStatus(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    output?.paymentAvailableError()
                },
                onNext = {
                    output?.paymentAvailableReceived(it.isDeposit ?: false)
                }
            )
    }
}
