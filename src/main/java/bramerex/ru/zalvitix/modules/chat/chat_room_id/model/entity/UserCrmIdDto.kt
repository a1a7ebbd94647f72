/*
 * Carries a user's CRM id, read from the JSON field crm_id.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity

import com.google.gson.annotations.SerializedName

data class UserCrmIdDto(
    @SerializedName("crm_id")
    val crmId: String
)
