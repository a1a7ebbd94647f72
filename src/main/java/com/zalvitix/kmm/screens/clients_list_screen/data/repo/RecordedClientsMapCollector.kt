/*
 * Converts each response's clients into a List<ClientDto> and forwards it, giving one emission per
 * response.
 */
package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.screens.clients_list_screen.data.dto.GetRecordedClientsResponse
import kotlinx.coroutines.flow.FlowCollector

class RecordedClientsMapCollector(private val downstream: FlowCollector<List<ClientDto>>, private val mapper: ClientsListScreenRepoImpl) : FlowCollector<GetRecordedClientsResponse> {
        override suspend fun emit(value: GetRecordedClientsResponse) {
            // Inside with, this is the repo object, so this.mapper is the repo's own member, not
            // this collector's field.
            val mapped = with(mapper) { this.mapper.mapList(value.clients) }
            downstream.emit(mapped)
        }
    }
