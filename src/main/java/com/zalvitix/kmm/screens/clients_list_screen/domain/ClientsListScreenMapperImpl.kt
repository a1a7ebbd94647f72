package com.zalvitix.kmm.screens.clients_list_screen.domain

import com.zalvitix.kmm.data.client.ClientDto

class ClientsListScreenMapperImpl : ClientsListScreenMapper {

    override fun mapList(
        from: List<ClientDto>?
    ): List<ClientDto> {
        // Returns a fresh copy of the list with the same items
        return from?.map { dto -> dto }
            ?: emptyList()
    }
}
