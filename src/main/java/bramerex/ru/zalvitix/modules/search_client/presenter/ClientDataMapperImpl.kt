/*
 * Builds the search results as a titled list of client rows.
 */
package bramerex.ru.zalvitix.modules.search_client.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.entity.Client
import bramerex.ru.zalvitix.modules.search_client.presenter.item.FoundClientItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem

/** The found clients under a heading, a divider after each. */
class ClientDataMapperImpl : ClientDataMapper {

    override fun map(clients: List<Client>): List<Any> {
        // With no clients there are no rows at all, not even the header.
        if (clients.isEmpty()) return emptyList()
        // Two clients give Header, Client1, Divider, Client2, Divider; the last client is followed
        // by a divider too.
        return listOf(HeaderItem(ZalviTixApp.appContext.getString(R.string.search_client_title_found))) +
            clients.flatMap { listOf(FoundClientItem(it), FullDividerItem()) }
    }
}
