/*
 * The view supplies the trainer and client ids to query and shows the rows.
 */
package com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.base.BaseItem

interface ClientPurchasedTrainerServicesView : BaseFKView {

    val trainerId: String

    val clientId: String

    fun showServices(data: List<BaseItem>)
}
