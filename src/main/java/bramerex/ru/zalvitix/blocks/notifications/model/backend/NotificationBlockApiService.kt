/*
 * Retrofit endpoint declarations for the notifications block, where each GET returns an RxJava
 * Observable that makes the request once subscribed.
 */
package bramerex.ru.zalvitix.blocks.notifications.model.backend

import com.zalvitix.kmm.data.account_data.AccountDataDto

import io.reactivex.Observable

import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtDto

import retrofit2.http.GET

interface NotificationBlockApiService {

    @GET("/accounts/get_full_client_profile/")
    fun getAccountData(): Observable<AccountDataDto>

    @GET("/accounts/get_debts_v2/")
    fun getAccountDebts(): Observable<DebtDto>
}
