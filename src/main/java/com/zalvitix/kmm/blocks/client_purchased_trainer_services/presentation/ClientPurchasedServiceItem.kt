/*
 * Row of the bought-services list: the service name as title and its count as value; a null
 * service gives empty texts.
 */
package com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation

import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.design_system.items.TitleValueArrowItem

class ClientPurchasedServiceItem(
    val service: Service?
) : TitleValueArrowItem(
    title = service?.name.orEmpty(),
    value = service?.count?.toString().orEmpty(),
    showArrow = true
)
