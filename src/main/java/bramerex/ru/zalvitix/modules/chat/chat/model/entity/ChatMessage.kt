/*
 * Gson shape of one chat message. Every parameter has a default, so Kotlin gives the class a
 * no-argument constructor, and fields absent from the JSON keep those defaults.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class ChatMessage(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("is_my_message")
    val isMyMessage: Boolean = false,
    @SerializedName("date")
    val date: Date = Date(),
    @SerializedName("is_read")
    val isRead: Boolean = false
)
