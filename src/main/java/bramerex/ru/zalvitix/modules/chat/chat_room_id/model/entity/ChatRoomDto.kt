/*
 * Gson shapes of the chat room reply: a room id and a user with name, last name and id, every
 * field nullable.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity

import com.google.gson.annotations.SerializedName

data class ChatRoomDto(
    @SerializedName("room_id")
    val roomId: Int?,
    @SerializedName("user")
    val user: ChatRoomUserDto?
)

data class ChatRoomUserDto(
    @SerializedName("name")
    val userName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("id")
    val userId: Int?
)
