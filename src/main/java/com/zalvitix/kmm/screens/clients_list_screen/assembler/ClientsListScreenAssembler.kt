/*
 * Wires the clients-list presenter to a repo built on a new NetworkManager and clients-list
 * mapper; every assemble call builds new objects.
 */
package com.zalvitix.kmm.screens.clients_list_screen.assembler

import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.clients_list_screen.data.repo.ClientsListScreenRepoImpl
import com.zalvitix.kmm.screens.clients_list_screen.domain.ClientsListScreenMapperImpl
import com.zalvitix.kmm.screens.clients_list_screen.presentation.ClientsListScreenPresenter

class ClientsListScreenAssembler {
    fun assemble(): ClientsListScreenPresenter =
        ClientsListScreenPresenter(ClientsListScreenRepoImpl(NetworkManager(), ClientsListScreenMapperImpl()))
}
