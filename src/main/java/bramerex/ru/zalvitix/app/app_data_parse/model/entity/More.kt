/*
 * Logo size from the settings JSON; a dimension that is absent stays null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class More(
    @SerializedName("logo_width") val logoWidth: Float?,
    @SerializedName("logo_height") val logoHeight: Float?
)
