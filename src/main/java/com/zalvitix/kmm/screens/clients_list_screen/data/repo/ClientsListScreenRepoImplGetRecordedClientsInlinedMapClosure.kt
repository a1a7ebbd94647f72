/*
 * Adapts a flow of GetRecordedClientsResponse into a flow of client lists by wrapping each
 * collector in RecordedClientsMapCollector.
 */
package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.screens.clients_list_screen.data.dto.GetRecordedClientsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientsListScreenRepoImplGetRecordedClientsInlinedMapClosure(
    private val downstream: Flow<GetRecordedClientsResponse>,
    private val mapper: ClientsListScreenRepoImpl
) : Flow<List<ClientDto>> {
    /**
     * Nothing runs until collect is called, and each call starts a fresh collection of downstream.
     */
    override suspend fun collect(collector: FlowCollector<List<ClientDto>>) {
        downstream.collect(RecordedClientsMapCollector(collector, mapper))
    }
}
