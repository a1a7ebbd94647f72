package com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.domain

import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.presentation.TrainerServiceForPurchaseTitleButtonItem
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.design_system.items.LeftDividerItem

/** One row per service for sale (its name and a button with the price), a divider between two rows. */
class TrainerServicesForPurchaseMapperImpl {

    fun map(services: List<Service>): List<BaseItem> {
        val items = mutableListOf<BaseItem>()
        services.forEachIndexed { index, service ->
            if (index > 0) items.add(LeftDividerItem())
            items.add(TrainerServiceForPurchaseTitleButtonItem(service))
        }
        return items
    }
}
