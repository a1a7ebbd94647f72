/*
 * Chooses the service to preselect, checking the value held in ServiceStorage before looking at
 * the passed list.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.domain

import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.ServiceStorage
import com.zalvitix.kmm.data.service.Service

internal class SelectTrainerServiceForAppointmentMapperImpl(
    private val flowStorage: ServiceStorage
) : SelectTrainerServiceForAppointmentMapper {

    override fun map(services: List<Service>): Service? {
        // A stored service wins; otherwise a single available service is picked automatically
        return when {
            flowStorage.service != null -> flowStorage.service
            // The stored service is returned without checking it against the list. Example: a list
            // of two gives null, and so does a single entry with count 0.
            services.size == 1 && services[0].count != 0 -> services[0]
            else -> null
        }
    }
}
