/*
 * Callbacks the presenter uses to prompt a choice, show the chosen service or open selection.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.presentation

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.service.Service

interface SelectTrainerServiceView : BaseFKView {

    fun setSelectService()

    fun showService(service: Service)

    fun showSelectServiceScreen()
}
