/*
 * A row with a service's name and price; a whole price loses its fraction, e.g. 1500.0 shows
 * "1500" and 99.5 stays "99.5".
 */
package com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.presentation

import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.design_system.items.TitleButtonItem

class TrainerServiceForPurchaseTitleButtonItem(
    val service: Service
) : TitleButtonItem(
    title = service.name,
    value = if (service.price % 1 == 0f) service.price.toInt().toString() else service.price.toString()
)
