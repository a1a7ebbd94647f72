/*
 * Serializable status-bonus record, where unlike PromotionsDto every field is required and
 * non-null.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusBonusInfo(
    val discount: String,
    val name: String,
    val purchases: Float,
    @SerialName("first_color") val firstColor: String,
    @SerialName("second_color") val secondColor: String
)
