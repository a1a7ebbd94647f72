/*
 * Builds a flow that sends a GET request carrying a trainer id and a client id, and turns each
 * emitted result into a list of Service through the injected mapper.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.repo

import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.data.service.ServiceMapper
import com.zalvitix.kmm.network.NetworkManager

import io.ktor.http.HttpMethod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SelectTrainerServiceForAppointmentRepoImpl(
    private val networkManager: NetworkManager,
    internal val mapper: ServiceMapper
) : SelectTrainerServiceForAppointmentRepo {

    /**
     * Nothing is sent when this returns, because the request runs only when the flow is collected
     * and runs again on each new collection.
     */
    override suspend fun getServicesForAppointment(trainerId: String, clientId: String): Flow<List<Service>> {
        return flow(
            SelectTrainerServiceForAppointmentRepoImplGetServicesForAppointmentInlinedSendRequestDefaultClosure(
                networkManager,
                false,
                "/accounts/get_client_purchased_services/",
                HttpMethod.Get,
                mapOf(
                    "trainer_id" to trainerId,
                    "client_id" to clientId
                )
            )
        )
            .map { mapper.mapList(it) }
    }
}
