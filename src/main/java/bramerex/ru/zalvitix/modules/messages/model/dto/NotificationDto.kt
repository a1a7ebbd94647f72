/*
 * Holds one notification as Gson maps it from snake_case JSON keys such as trainer_id and is_read;
 * every property is nullable, so absent keys come through as null.
 */
package bramerex.ru.zalvitix.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class NotificationDto(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("trainer_id")
    var trainerId: String?,
    @SerializedName("is_read")
    var isRead: Boolean?
)
