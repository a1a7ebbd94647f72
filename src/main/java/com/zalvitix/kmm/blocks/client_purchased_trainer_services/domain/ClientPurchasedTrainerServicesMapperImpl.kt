package com.zalvitix.kmm.blocks.client_purchased_trainer_services.domain

import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation.ClientPurchasedServiceItem
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.design_system.items.LeftDividerItem

/** One row per bought service (its name and the visits left), a divider between two rows. */
class ClientPurchasedTrainerServicesMapperImpl : ClientPurchasedTrainerServicesMapper {

    override fun map(services: List<Service>): List<BaseItem> {
        val items = mutableListOf<BaseItem>()
        services.forEachIndexed { index, service ->
            if (index > 0) items.add(LeftDividerItem())
            items.add(ClientPurchasedServiceItem(service))
        }
        return items
    }
}
