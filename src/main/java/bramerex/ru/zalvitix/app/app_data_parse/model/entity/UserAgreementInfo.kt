/*
 * Holds an agreement notice parsed by Gson: two LocalizedString texts and a plain link string, all
 * nullable.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class UserAgreementInfo(
    @SerializedName("start_text")
    val startText: LocalizedString?,
    @SerializedName("link_text")
    val linkText: LocalizedString?,
    @SerializedName("link")
    val link: String?
)
