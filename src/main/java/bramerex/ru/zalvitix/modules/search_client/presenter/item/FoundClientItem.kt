/*
 * Row model that lets the adapter map a found Client to its own layout.
 */
package bramerex.ru.zalvitix.modules.search_client.presenter.item

import bramerex.ru.zalvitix.base.entity.Client

class FoundClientItem(
    val client: Client
)
