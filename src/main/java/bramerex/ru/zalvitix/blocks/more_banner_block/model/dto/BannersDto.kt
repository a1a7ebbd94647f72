/*
 * Gson model of one banner, mapping the snake_case JSON keys banner_id, redirect_url and
 * banner_url onto camelCase properties.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.dto

import com.google.gson.annotations.SerializedName

data class BannersDto(
    @SerializedName("banner_id") val id: Int,
    @SerializedName("club") val club: String,
    @SerializedName("name") val name: String,
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("banner_url") val bannerUrl: String
)
