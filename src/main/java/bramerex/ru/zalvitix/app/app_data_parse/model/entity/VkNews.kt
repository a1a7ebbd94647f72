/*
 * Holds share and post-display settings plus two token strings, parsed from JSON by Gson through
 * SerializedName keys.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Icon width and height are nullable Int, so callers must tell a missing size apart from zero.
 */
data class VkNews(
    @SerializedName("share_text")
    val shareText: String?,
    @SerializedName("disable_post_avatar")
    val disablePostAvatar: Boolean?,
    @SerializedName("post_icon_width")
    val postIconWidth: Int?,
    @SerializedName("post_icon_height")
    val postIconHeight: Int?,
    @SerializedName("use_facebook_instead_of_vk")
    val useFacebookInsteadOfVk: Boolean?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("user_access_token")
    val userAccessToken: String?
)
