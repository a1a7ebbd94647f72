/*
 * Gson maps the JSON key club_card_text_color into this nullable string.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Membership(
    @SerializedName("club_card_text_color")
    val clubCardTextColor: String?
)
