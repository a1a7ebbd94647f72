/*
 * Gson maps the JSON keys title and empty_text onto two nullable strings.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Analysis(
    @SerializedName("title") val title: String?,
    @SerializedName("empty_text") val emptyText: String?
)
