/*
 * Fetches debts and a combined payment order from the debts API service, running each request on a
 * new background thread and delivering results on the Android main thread. The debt list goes to
 * interactorOutput after the injected mapper converts it, and the order goes there after nulls are
 * replaced with defaults. Errors go to ErrorHandler, and a failed order request also notifies the
 * output.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.Order
import bramerex.ru.zalvitix.modules.profile.debts.model.mapper.DebtDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class DebtsInteractorImpl(
        db: DB,
        private val mapper: DebtDtoMapper): BaseInteractor<DebtsInteractorOutput>(db), DebtsInteractor {
    /**
     * Each emission from getDebt is mapped and passed to receivedDebts. A failure only reaches
     * ErrorHandler, so the output gets no callback.
     */
    override fun requestData() {
        ServiceFactory.getDebtsApiService()
                .getDebt()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    interactorOutput.receivedDebts(mapper.map(it))
                }, onError = {
                    ErrorHandler().handle(it)
                })
    }

    override fun requestOrderForAllDebts() {
        ServiceFactory.getDebtsApiService()
                .getOrderForAllDebts()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map {debtDto ->
                    with(debtDto) {
                        // Missing fields become 0, an empty orderId or 0f. An empty orderId is
                        // what the presenter checks before refusing to open payment.
                        Order(
                                id = id ?: 0,
                                orderId = orderId ?: "",
                                amount = amount ?: 0f)
                    }
                }
                .subscribeBy(onNext = {
                    interactorOutput.orderReceived(it)
                }, onError = {
                    interactorOutput.requestOrderError()
                    ErrorHandler().handle(it)
                })
    }

}
