/*
 * Model side of the checkout. It reads the selected club from the database, loads the client's
 * deposits, and pays an order from a deposit. Results go on the main thread to the output held by
 * BaseInteractor. A payment ends one of three ways: success, not enough funds (HTTP 402), or any
 * other failure, which is also logged.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.network.ServiceFactory

class PrePaymentInteractorImpl(db: DB) : BaseInteractor<PrePaymentInteractorOutput>(db), PrePaymentInteractor {

    companion object {
        /** The backend's answer when the deposit holds less than the price. */
        private const val NOT_ENOUGH_FUNDS_CODE = 402
    }

    override fun getClub(): ClubData? {
        // Returns null when no club is selected or the selection has no club. A null name or offer
        // URL becomes "".
        val club = db.getSelectedClubOrNull()?.club ?: return null
        return ClubData().apply {
            name = club.name ?: ""
            ofertaUrl = club.ofertaUrl ?: ""
        }
    }

    override fun requestDeposits() {
        // On error the failure is only logged; the output is not told.
        ServiceFactory.getPrePaymentApiService().getDeposists()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput?.receiveDeposits(it) }
            )
    }

    override fun payFromDeposit(
        serviceId: String,
        amount: Float,
        sellerId: String,
        accountId: String,
        payFromDebt: Boolean,
        orderId: String,
        orderParameters: String
    ) {
        // The club id is read synchronously on the calling thread, before the request is built.
        val clubId = db.getSelectedClubId()
        // Arguments are positional in PaymentFormParams' order, not this method's: amount comes
        // first, and the two literal false values sit between orderId and clubId.
        ServiceFactory.getPrePaymentApiService()
            .payFromDeposit(
                PaymentFormParams(
                    amount,
                    serviceId,
                    sellerId,
                    accountId,
                    orderId,
                    false,
                    false,
                    clubId,
                    orderParameters,
                    payFromDebt
                )
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.payFromDepositError()
                },
                onNext = {
                    when {
                        it.isSuccessful -> interactorOutput?.payFromDepositSuccess()
                        // A 402 reply means not enough funds. Any other status, such as 500, falls
                        // to the else branch, where it is logged with its code and reported as a
                        // plain error.
                        it.code() == NOT_ENOUGH_FUNDS_CODE -> interactorOutput?.payFromDepositErrorNotEnough()
                        else -> {
                            ErrorHandler().handle("pay_from_deposit: ${it.code()}")
                            interactorOutput?.payFromDepositError()
                        }
                    }
                }
            )
    }
}
