/*
 * Forwards each client list a flow emits to the presenter's view, switching to the UI dispatcher
 * for that call.
 */
package com.zalvitix.kmm.screens.clients_list_screen.presentation

import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ClientsListScreenPresenterRequestDataClosure1x2(private val presenter: ClientsListScreenPresenter) :
    FlowCollector<List<ClientDto>> {

    override suspend fun emit(value: List<ClientDto>) {
        withContext(uiDispatcher) {
            // With no view attached the list is dropped; an IllegalStateException is printed, not
            // rethrown, so collection continues.
            try {
                presenter.view?.listReceive(list = value)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

}
