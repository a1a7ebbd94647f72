/*
 * Flow-builder body for the purchased-services request: when the flow is collected, it runs
 * NetworkManager.sendRequest with the endpoint, method, parameters and onlyStatus flag it holds.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.repo

import com.zalvitix.kmm.data.service.ServiceDto
import com.zalvitix.kmm.network.NetworkManager
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The purchased-services request: NetworkManager.sendRequest<List<ServiceDto>>, emitted into the repo's flow. */
class SelectTrainerServiceForAppointmentRepoImplGetServicesForAppointmentInlinedSendRequestDefaultClosure(
    private val networkManager: NetworkManager,
    private val onlyStatus: Boolean,
    private val endpoint: String,
    private val type: HttpMethod,
    private val urlParameters: Map<String, Any>
) : suspend (FlowCollector<List<ServiceDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ServiceDto>>) {
        // emitAll collects that inner flow to its end and passes each list on; an exception it
        // throws goes out through the outer flow.
        collector.emitAll(networkManager.sendRequest<List<ServiceDto>>(endpoint, type, urlParameters, onlyStatus))
    }
}
