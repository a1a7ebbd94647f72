/*
 * Builds the flows behind the clients-list screen's three server calls: fetch the clients recorded
 * for an appointment and date, apply a client for a lesson, and cancel a record. Each call passes
 * the network manager, a false flag, an endpoint path, GET and a parameter map to a request
 * closure given to flow. It then wraps that flow to map or cast its output. The flow builder runs
 * the closure only when the result is collected, and again on every collection.
 */
package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.network.responses.StatusResponse
import com.zalvitix.kmm.screens.clients_list_screen.domain.ClientsListScreenMapper
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClientsListScreenRepoImpl constructor(
    private val networkManager: NetworkManager,
    internal val mapper: ClientsListScreenMapper
) : ClientsListScreenRepo {
    /**
     * The outer closure also receives this, so it can reach the repo, including the mapper, which
     * is internal rather than private.
     */
    override suspend fun getRecordedClients(appointmentId: String, date: String): Flow<List<ClientDto>> = ClientsListScreenRepoImplGetRecordedClientsInlinedMapClosure(
        flow(ClientsListScreenRepoImplGetRecordedClientsInlinedSendRequestDefaultClosure(
            networkManager,
            false,
            "trainer/get_recorded_clients/",
            HttpMethod.Get,
            mapOf(
                "appointment_id" to appointmentId,
                "date" to date
            ),
        )),
        this
    )

    /**
     * Here commercial stays a Boolean in the map, so the parameter values are not all strings.
     */
    override suspend fun applyClientForLesson(
        appointmentId: String,
        serviceId: String,
        lessonTypeId: String,
        commercial: Boolean
    ): Flow<StatusResponse> = ApplyClientForLessonFlow(
        flow(ClientsListScreenRepoImplApplyClientForLessonInlinedSendRequestDefaultClosure(
            networkManager,
            false,
            "schedule/apply_for_group_lesson_v2/",
            HttpMethod.Get,
            mapOf(
                "appointment_id" to appointmentId,
                "service_id" to  serviceId,
                "lesson_type_id" to lessonTypeId,
                "commercial" to commercial
            ),
        ))
    )
    override suspend fun cancelClientRecord(appointmentId: String, serviceId: String): Flow<StatusResponse> = ClientsListScreenRepoImplCancelClientRecordInlinedMapClosure(
        flow(ClientsListScreenRepoImplCancelClientRecordInlinedSendRequestDefaultClosure(
            networkManager,
            false,
            "schedule/cancel_lesson/",
            HttpMethod.Get,
            mapOf(
                "appointment_id" to appointmentId,
                "service_id" to  serviceId
            ),
        ))
    )
}
