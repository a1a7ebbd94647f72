/*
 * Gson reads the JSON status string into status, leaving it null when absent.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto

import com.google.gson.annotations.SerializedName

data class EcsEntranceDetailsDto(
    @SerializedName("status") val status: String?
)
