/*
 * Receives ready rows, service rows and dividers, and opens pre-payment for the service of a
 * tapped row.
 */
package com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.presentation

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.data.service.Service

interface TrainerServicesForPurchaseView : BaseFKView {

    fun showServices(data: List<BaseItem>)

    fun openPrePayment(service: Service)
}
