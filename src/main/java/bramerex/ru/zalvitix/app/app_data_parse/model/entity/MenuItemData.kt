/*
 * Describes one menu entry as Gson reads it from JSON: a localized name, image, numeric type, data
 * string and optional url, all nullable.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class MenuItemData(
    @SerializedName("name")
    val name: LocalizedString?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("data")
    val data: String?,
    @SerializedName("url")
    val url: String? = null
)
