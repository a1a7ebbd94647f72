/*
 * Retrofit endpoint returning the client's deposit status for one club, sent as the club_id query.
 */
package bramerex.ru.zalvitix.modules.payment.payment_available.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.dto.ClientDepositStatus

interface PaymentAvailableService {

    @GET("/payment/get_deposit_status/")
    fun getDepositStatus(@Query("club_id") clubId: Int): Observable<ClientDepositStatus>
}
