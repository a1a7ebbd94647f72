/*
 * Forwards each value to the wrapped collector after casting it to StatusResponse.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.network.responses.StatusResponse

import kotlinx.coroutines.flow.FlowCollector

class StatusResponseCollector<T>(
    private val collector: FlowCollector<StatusResponse>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of another type, or null, makes the cast throw here.
        collector.emit(value as StatusResponse)
    }
}
