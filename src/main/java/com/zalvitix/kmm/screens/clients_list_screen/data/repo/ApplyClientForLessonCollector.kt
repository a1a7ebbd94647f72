/*
 * Casts each untyped value to StatusResponse before passing it to the wrapped collector.
 */
package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.network.responses.StatusResponse
import kotlinx.coroutines.flow.FlowCollector

class ApplyClientForLessonCollector(
    private val downstream: FlowCollector<StatusResponse>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or any other type makes this cast throw, which ends the collection with that
        // exception.
        downstream.emit(value as StatusResponse)
    }
}
