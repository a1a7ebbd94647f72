/*
 * Builds PaymentFormParams from the request arguments, calls the payment API on a new thread, and
 * delivers the form or an error to interactorOutput on the main thread; club data is read from db
 * directly.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.network.ServiceFactory

class PaymentInteractorImpl(db: DB) : BaseInteractor<PaymentInteractorOutput>(db), PaymentInteractor {

    override fun requestData(
        serviceId: String,
        amount: Float,
        sellerId: String,
        refillDeposit: Boolean,
        debt: Boolean,
        orderId: String,
        isRecurrent: Boolean,
        orderParameters: String
    ) {
        // When topping up the deposit the service id is left empty, while dId always carries the
        // incoming serviceId; for example, refillDeposit=true with serviceId="42" sends sId="" and
        // dId="42".
        val sId = if (!refillDeposit) serviceId else ""
        val dId = serviceId
        val clubId = db.getSelectedClub().club.id
        // Results are observed on the main thread, so the mapping, receivePaymentForm and
        // receiveError all run there, and a null link becomes an empty string.
        ServiceFactory.getPaymentApiService()
            .getPaymentForm(
                PaymentFormParams(
                    amount,
                    sId,
                    sellerId,
                    dId,
                    orderId,
                    true,
                    isRecurrent,
                    clubId,
                    orderParameters,
                    debt
                )
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { PaymentFormData(it.form, it.baseUrl, it.link ?: "") }.subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receiveError()
                },
                onNext = {
                    interactorOutput.receivePaymentForm(it)
                })
    }

    override fun requestClub() {
        interactorOutput.receiveClub(
            ClubData().apply {
                // A null name or oferta URL is replaced by an empty string.
                name = db.getSelectedClub().club.name ?: ""
                ofertaUrl = db.getSelectedClub().club.ofertaUrl ?: ""
            }
        )
    }
}
