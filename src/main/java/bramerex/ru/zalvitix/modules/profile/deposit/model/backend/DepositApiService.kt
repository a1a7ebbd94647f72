/*
 * Retrofit endpoint for one deposit's details: the deposit id goes as the POST body, and the
 * DepositDetails reply comes through an Observable.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositIdDTO

interface DepositApiService {

    @POST("/accounts/get_deposit_details/")
    fun getDepositDetails(@Body body: DepositIdDTO): Observable<DepositDetails>
}
