/*
 * Contract that turns found clients into rows for the list.
 */
package bramerex.ru.zalvitix.modules.search_client.presenter

import bramerex.ru.zalvitix.base.entity.Client

interface ClientDataMapper {

    fun map(clients: List<Client>): List<Any>
}
