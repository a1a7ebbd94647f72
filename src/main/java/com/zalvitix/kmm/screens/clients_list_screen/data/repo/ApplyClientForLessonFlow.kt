/*
 * Presents an untyped source flow as a StatusResponse flow: each collect subscribes to the source
 * through a casting collector, so nothing runs before collection.
 */
package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.network.responses.StatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplyClientForLessonFlow(
    private val source: Flow<Any?>
) : Flow<StatusResponse> {
    override suspend fun collect(collector: FlowCollector<StatusResponse>) {
        source.collect(ApplyClientForLessonCollector(downstream = collector))
    }
}
