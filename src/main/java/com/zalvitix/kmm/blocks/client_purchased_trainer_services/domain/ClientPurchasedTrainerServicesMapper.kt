/*
 * Contract for turning bought services into the list's display rows.
 */
package com.zalvitix.kmm.blocks.client_purchased_trainer_services.domain

import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.data.service.Service

interface ClientPurchasedTrainerServicesMapper {

    fun map(services: List<Service>): List<BaseItem>
}
