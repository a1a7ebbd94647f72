package com.zalvitix.kmm.screens.clients_list_screen.data.dto

import com.zalvitix.kmm.data.client.ClientDto
import kotlinx.serialization.Serializable

/** trainer/get_recorded_clients/: the clients recorded to a lesson. */
@Serializable
data class GetRecordedClientsResponse(
    val clients: List<ClientDto> = emptyList()
)
