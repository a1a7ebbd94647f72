/*
 * Gson maps a chat room from the JSON keys id, user and last_message.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.model.entity

import com.google.gson.annotations.SerializedName

class ChatRoom {
    @SerializedName("id")
    var roomId = 0
    @SerializedName("user")
    var userProfile = UserProfile()
    @SerializedName("last_message")
    var lastMessage = LastMessage()
}
