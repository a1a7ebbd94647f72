/*
 * Contract for supplying account profile data as an RxJava Observable stream.
 */
package bramerex.ru.zalvitix.blocks.notifications.model.interactor

import com.zalvitix.kmm.data.account_data.AccountDataDto

import io.reactivex.Observable

interface NotificationsInteractor {
    fun getNotificationsDataTest(): Observable<AccountDataDto>
}
