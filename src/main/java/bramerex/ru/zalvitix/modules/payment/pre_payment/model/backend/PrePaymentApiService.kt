/*
 * Declares the two Retrofit calls of the pre-payment step as RxJava streams: loading deposits and
 * paying from one.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PrePaymentApiService {

    @GET("/accounts/get_deposits/")
    fun getDeposists(): Observable<List<Deposit>>

    /**
     * The raw response is returned so callers can check the status and body themselves.
     */
    @POST("/payment/pay_from_deposit/")
    fun payFromDeposit(@Body params: PaymentFormParams) : Observable<Response<ResponseBody>>

}
