package com.zalvitix.kmm.screens.clients_list_screen.presentation

import com.zalvitix.kmm.data.client.ClientDto
import kotlinx.coroutines.flow.FlowCollector

internal class ClientsListScreenPresenterRequestDataClosure1x1 :
    suspend (FlowCollector<List<ClientDto>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<ClientDto>>) {
        // The empty list is created but never emitted to the collector.
        val list = listOf<ClientDto>()
    }
}
