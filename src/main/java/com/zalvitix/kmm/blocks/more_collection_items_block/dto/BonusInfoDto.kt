/*
 * Serializable bonus data whose snake_case JSON keys are mapped by SerialName to camelCase
 * properties, each of them nullable and mutable.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BonusInfoDto(
    @SerialName("balance") var balance: Float?,
    @SerialName("current_status") var currentStatus: String?,
    @SerialName("next_month_status") var nextMonthStatus: String?,
    @SerialName("discount") var discount: String?,
    @SerialName("purchases") var purchases: Float?,
    @SerialName("statuses") var statuses: List<StatusBonusInfo>?
)
