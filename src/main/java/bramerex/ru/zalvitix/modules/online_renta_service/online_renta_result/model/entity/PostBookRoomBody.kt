/*
 * Body for book_room: room_id and date_time pick the slot, while club_id and duration describe the
 * rent.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.entity

import com.google.gson.annotations.SerializedName

data class PostBookRoomBody(
    @SerializedName("club_id")
    val clubId: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("date_time")
    val dateTime: String
)
