/*
 * Fetches one deposit's details from the deposit API service and hands them to the interactor
 * output. The request runs on a new thread and results are observed on the Android main thread.
 * Failures go first to ErrorHandler and then to receivedError().
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositIdDTO
import bramerex.ru.zalvitix.network.ServiceFactory

class DepositInteractorImpl(db: DB) : BaseInteractor<DepositInteractorOutput>(db), DepositInteractor {
    /**
     * Each call starts its own request, sending depositId and bonus wrapped in DepositIdDTO.
     */
    override fun requestDepositDetails(depositId: String, bonus: Boolean) {
        ServiceFactory.getDepositApiService()
                .getDepositDetails(DepositIdDTO(depositId, bonus))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // transactions ordered by date
                .map { DepositDetails(it.name, it.id, it.balance, it.bonus, it.transactions.sortedBy { it.date }) }
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.receivedError()
                        },
                        onNext = { interactorOutput.receivedTransactions(it) }
                )
    }
}
