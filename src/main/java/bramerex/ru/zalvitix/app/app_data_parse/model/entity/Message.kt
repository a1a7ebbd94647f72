/*
 * Holds badge background and text colors as strings that Gson reads from snake_case JSON keys.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("badge_background_color")
    val badge_background_color: String?,
    @SerializedName("badge_text_color")
    val badge_text_color: String?
)
