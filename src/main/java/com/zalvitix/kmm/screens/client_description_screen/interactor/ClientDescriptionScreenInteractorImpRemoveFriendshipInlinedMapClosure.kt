/*
 * Turns an untyped upstream flow into a Flow of StatusResponse by wrapping each downstream
 * collector in an adapter that casts every value before forwarding it.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.network.responses.StatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientDescriptionScreenInteractorImpRemoveFriendshipInlinedMapClosure(private val upstream: Flow<Any?>) :
    Flow<StatusResponse> {

    class Collector(private val downstream: FlowCollector<StatusResponse>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null value or one that is not a StatusResponse makes this cast throw, which ends
            // collection with that exception.
            downstream.emit(value as StatusResponse)
        }
    }

    override suspend fun collect(collector: FlowCollector<StatusResponse>) {
        // Each collect call starts its own upstream collection through a fresh adapter.
        upstream.collect(ClientDescriptionScreenInteractorImpRemoveFriendshipInlinedMapClosure.Collector(collector))
    }
}
