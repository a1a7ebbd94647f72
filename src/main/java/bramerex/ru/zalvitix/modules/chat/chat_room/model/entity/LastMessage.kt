/*
 * Gson shape of a room's latest message. The no-argument constructor's initializers fill in absent
 * fields, and empty text is later treated as no message.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class LastMessage {
    @SerializedName("id")
    var id = 0
    @SerializedName("text")
    var text = ""
    @SerializedName("user_id")
    var userId = 0
    @SerializedName("date")
    var date = Date()
    @SerializedName("is_read")
    var isRead = false
}
