/*
 * Holds the info text color string that Gson reads from info_text_color.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Notifications(
    @SerializedName("info_text_color")
    val info_text_color: String?
)
