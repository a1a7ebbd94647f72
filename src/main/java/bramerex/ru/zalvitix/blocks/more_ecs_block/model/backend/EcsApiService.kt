/*
 * Retrofit declarations of the entrance-system calls, each returned as an RxJava Observable that
 * makes the HTTP request when subscribed. The three GET calls send the club as the club_id query
 * parameter, while the payment-form call sends its data as a request body.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsDataDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsEntranceDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsPaymentFormBody
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormDto

/** The club's entrance system (ECS): visits left, passing in and out, buying a visit. */
interface EcsApiService {

    /**
     * The response is what the presenter maps to show the visits left.
     */
    @GET("/ecs/get_client_data/")
    fun getClientData(@Query("club_id") clubId: Int): Observable<EcsDataDto>

    @GET("/ecs/entrance/")
    fun entrance(@Query("club_id") clubId: Int): Observable<EcsEntranceDto>

    /**
     * Exit returns the same DTO type as entrance.
     */
    @GET("/ecs/exit/")
    fun exit(@Query("club_id") clubId: Int): Observable<EcsEntranceDto>

    /**
     * The only POST: its fields travel in the body, not the query string, and its result type is
     * shared with the payment module.
     */
    @POST("/ecs/get_payment_form/")
    fun getPaymentForm(@Body body: EcsPaymentFormBody): Observable<PaymentFormDto>
}
