/*
 * Serializable wrapper around an optional list of ServiceDto items.
 */
package com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.data.dto

import com.zalvitix.kmm.data.service.ServiceDto
import kotlinx.serialization.Serializable

/**
 * A missing services key decodes to an empty list, but an explicit null stays null.
 */
@Serializable
class TrainerServicesForPurchaseResponse(
    val services: List<ServiceDto>? = emptyList(),
)
