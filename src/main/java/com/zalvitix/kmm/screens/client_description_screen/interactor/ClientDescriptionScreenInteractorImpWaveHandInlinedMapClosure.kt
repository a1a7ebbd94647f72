/*
 * Wraps an untyped flow as a Flow<StatusResponse> by giving the source a collector that casts each
 * value as it passes downstream.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.network.responses.StatusResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientDescriptionScreenInteractorImpWaveHandInlinedMapClosure(private val source: Flow<*>) : Flow<StatusResponse> {
    override suspend fun collect(collector: FlowCollector<StatusResponse>) {
        source.collect(StatusResponseCollector(collector))
    }
}
