/*
 * Request bodies for the chat API: a room id or club id to fetch messages, and the text to send to
 * a room or to the club's administrator.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName

data class RoomIdDto(
    @SerializedName("room_id")
    val roomId: Int
)

data class ClubIdDto(
    @SerializedName("club_id")
    val clubId: Int
)

data class SendMessageDto(
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("text")
    val text: String
)

data class SendMessageAdminDto(
    @SerializedName("club_id")
    val clubId: Int,
    @SerializedName("text")
    val text: String
)
