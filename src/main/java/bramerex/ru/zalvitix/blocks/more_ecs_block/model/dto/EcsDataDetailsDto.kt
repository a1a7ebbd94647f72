/*
 * Gson fills count from available_count and price from visiting_price; a missing key leaves that
 * field null.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto

import com.google.gson.annotations.SerializedName

data class EcsDataDetailsDto(
    @SerializedName("available_count") val count: Int?,
    @SerializedName("visiting_price") val price: Int?
)
