/*
 * Presents an upstream StatusResponse flow as a new flow whose values pass through
 * CancelClientRecordCollector unchanged. Each collect call starts a separate collection of the
 * upstream.
 */
package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.network.responses.StatusResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientsListScreenRepoImplCancelClientRecordInlinedMapClosure(private val upstream: Flow<StatusResponse>) :
    Flow<StatusResponse> {
    override suspend fun collect(collector: FlowCollector<StatusResponse>) {
        upstream.collect(CancelClientRecordCollector(collector))
    }
}
