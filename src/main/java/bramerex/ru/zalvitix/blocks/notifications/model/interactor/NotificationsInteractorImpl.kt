/*
 * Fetches account data from the notifications API service obtained from ServiceFactory,
 * subscribing on the IO scheduler so the request runs off the caller's thread.
 */
package bramerex.ru.zalvitix.blocks.notifications.model.interactor

import com.zalvitix.kmm.data.account_data.AccountDataDto

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtDto
import bramerex.ru.zalvitix.network.ServiceFactory

class NotificationsInteractorImpl : NotificationsInteractor {

    /**
     * The public method exposes only the account profile request, and callers still pick their own
     * observe thread.
     */
    override fun getNotificationsDataTest(): Observable<AccountDataDto> =
        getAccountData()

    private fun getDebts(): Observable<DebtDto> =
        ServiceFactory
            .getNotificationsBlockApiService()
            .getAccountDebts()
            .subscribeOn(Schedulers.io())

    private fun getAccountData(): Observable<AccountDataDto> =
        ServiceFactory
            .getNotificationsBlockApiService()
            .getAccountData()
            .subscribeOn(Schedulers.io())
}
