/*
 * Item holding the trainer and client ids for the service-selection block.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment

import com.zalvitix.kmm.base.BaseItem

class SelectTrainerServiceForAppointmentItem(
    val trainerId: String,
    val clientId: String
) : BaseItem()
