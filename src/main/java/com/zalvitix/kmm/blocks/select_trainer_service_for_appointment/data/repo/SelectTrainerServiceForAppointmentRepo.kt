/*
 * Declares a contract that streams Service lists for a given trainer and client id pair.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.repo

import com.zalvitix.kmm.data.service.Service
import kotlinx.coroutines.flow.Flow

interface SelectTrainerServiceForAppointmentRepo {

    /**
     * Must be awaited in a coroutine; the returned Flow is then collected separately.
     */
    suspend fun getServicesForAppointment(trainerId: String, clientId: String): Flow<List<Service>>
}
