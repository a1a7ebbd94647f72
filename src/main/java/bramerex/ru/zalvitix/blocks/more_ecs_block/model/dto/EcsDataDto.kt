/*
 * Gson reads the JSON data object into data, leaving it null when absent.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto

import com.google.gson.annotations.SerializedName

data class EcsDataDto(
    @SerializedName("data") val data: EcsDataDetailsDto?
)
