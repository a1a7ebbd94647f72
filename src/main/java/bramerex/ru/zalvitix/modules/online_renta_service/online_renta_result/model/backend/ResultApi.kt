/*
 * Retrofit endpoints of the room rent result screen. Each POSTs a Gson-serialised body and emits
 * the parsed response as an RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.BookRoomResponse
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoomsResponse
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.entity.GetResultRequestBody
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.entity.PostBookRoomBody

interface ResultApi {

    /**
     * Lists the rooms free for a club, date and duration.
     */
    @POST("/rooms/get_available_rooms/")
    fun getAvailableRooms(@Body body: GetResultRequestBody): Observable<ResultRoomsResponse>

    /**
     * Books one room at one date and time.
     */
    @POST("/rooms/book_room/")
    fun bookRoom(@Body body: PostBookRoomBody): Observable<BookRoomResponse>
}
