package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.network.responses.StatusResponse
import kotlinx.coroutines.flow.Flow

/** The clients recorded to a group lesson, and recording the signed-in client to it or cancelling that. */
interface ClientsListScreenRepo {
    suspend fun getRecordedClients(appointmentId: String, date: String): Flow<List<ClientDto>>

    suspend fun applyClientForLesson(
        appointmentId: String,
        serviceId: String,
        lessonTypeId: String,
        commercial: Boolean
    ): Flow<StatusResponse>

    suspend fun cancelClientRecord(appointmentId: String, serviceId: String): Flow<StatusResponse>
}
