/*
 * Holds a coach's details for Gson to fill from JSON, with the snake_case keys last_name and
 * crm_id mapped to camelCase fields.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so a coach built without arguments has no null
 * fields.
 */
class Coach (
        val name: String = "",
        @SerializedName("last_name") val lastName: String = "",
        val image: String = "",
        @SerializedName("crm_id") val crmId: String = "",
        val phone: String = "",
        val position: String = ""
)
