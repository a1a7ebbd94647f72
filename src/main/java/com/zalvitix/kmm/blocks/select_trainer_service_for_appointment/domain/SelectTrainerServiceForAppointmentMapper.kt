/*
 * Contract for picking a service to preselect from a list, or null.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.domain

import com.zalvitix.kmm.data.service.Service

interface SelectTrainerServiceForAppointmentMapper {

    fun map(services: List<Service>): Service?
}
