/*
 * Gson shapes of two rent replies: the list of free rooms, and a booking's result string.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto

import com.google.gson.annotations.SerializedName

data class ResultRoomsResponse(
    @SerializedName("rooms")
    val rooms: List<ResultRoom>
)

data class BookRoomResponse(
    @SerializedName("result")
    val result: String
)
