/*
 * Retrofit endpoint that posts the payment parameters and returns the provider's payment form as a
 * PaymentFormDto.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormDto
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormParams

interface PaymentApiService {

    /**
     * The params are serialized as the request body; the reply is emitted through an Observable.
     */
    @POST("/payment/get_payment_form/")
    fun getPaymentForm(@Body params: PaymentFormParams): Observable<PaymentFormDto>
}
