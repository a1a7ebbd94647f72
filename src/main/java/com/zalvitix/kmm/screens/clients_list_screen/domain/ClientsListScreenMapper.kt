/*
 * Declares a contract that maps a nullable list of clients to a non-null list.
 */
package com.zalvitix.kmm.screens.clients_list_screen.domain

import com.zalvitix.kmm.data.client.ClientDto

interface ClientsListScreenMapper {
    fun mapList(
        from: List<ClientDto>?
    ): List<ClientDto>
}
