/*
 * Serializable promotion record whose four text fields all accept null JSON values.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.dto

import kotlinx.serialization.Serializable

@Serializable
data class PromotionsDto(
    val title: String?,
    val description: String?,
    val url: String?,
    val imageUrl: String?
)
