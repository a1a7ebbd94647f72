/*
 * Gson target for an error body's short and full message; either may be absent.
 */
package bramerex.ru.zalvitix.base.network.dto

import com.google.gson.annotations.SerializedName

class ErrorWithMessageDto(
    @SerializedName("error_message")
    val message: String?,
    @SerializedName("error_message_full")
    val fullMessage: String?
)
