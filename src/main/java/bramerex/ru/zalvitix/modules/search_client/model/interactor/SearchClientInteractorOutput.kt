/*
 * Callback through which search results come back as Client entities.
 */
package bramerex.ru.zalvitix.modules.search_client.model.interactor

import bramerex.ru.zalvitix.base.entity.Client

interface SearchClientInteractorOutput {

    fun receivedFoundClientsData(clients: List<Client>)
}
