/*
 * Declares the Retrofit call that posts a club id body and emits the parsed ListRooms through an
 * RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.ListRooms
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.entity.GetOnlineRentaServiceRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface OnlineRentaServiceApi {

    /**
     * The path is relative, so it is joined to the Retrofit base URL.
     */
    @POST("rooms/get_types/")
    fun getRoomsTypes(@Body dto: GetOnlineRentaServiceRequestBody): Observable<ListRooms>
}
