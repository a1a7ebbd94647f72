/*
 * Gson body holding the login page link, which may be null.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.model.dto

import com.google.gson.annotations.SerializedName

data class OAuthLinkDto(
    @SerializedName("link")
    val link: String?
)
