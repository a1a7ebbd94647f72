/*
 * Gson-mapped promotion data read from the JSON keys share_text, share_link and title; any missing
 * key leaves its field null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Promotions(
        @SerializedName("share_text")
        val shareText: String?,
        @SerializedName("share_link")
        val shareLink: String?,
        @SerializedName("title")
        val title: LocalizedString?
)
