/*
 * Carries an optional trainer id, client id and ServiceStorage as a BaseItem, with every field
 * defaulting to null.
 */
package com.zalvitix.kmm.blocks.client_purchased_trainer_services

import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.ServiceStorage

class ClientPurchasedTrainerServicesItem(
    val trainerId: String? = null,
    val clientId: String? = null,
    val flowStorage: ServiceStorage? = null
) : BaseItem()
