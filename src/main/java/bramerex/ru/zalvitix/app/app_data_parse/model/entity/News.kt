/*
 * Holds the more-button color string that Gson maps from more_button_color.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("more_button_color")
    val moreButtonColor: String?
)
