/*
 * Gson wrapper for the JSON object that holds the banners list.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.dto

import com.google.gson.annotations.SerializedName

data class BannersObjectDto(
    @SerializedName("banners")
    val banners: List<BannersDto>
)
