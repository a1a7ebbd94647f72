/*
 * Forwards every StatusResponse it receives to the wrapped collector unchanged, so it acts as an
 * identity mapping step between flows.
 */
package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.network.responses.StatusResponse

import kotlinx.coroutines.flow.FlowCollector

class CancelClientRecordCollector(private val collector: FlowCollector<StatusResponse>) :
    FlowCollector<StatusResponse> {
    override suspend fun emit(value: StatusResponse) = collector.emit(value)
}
