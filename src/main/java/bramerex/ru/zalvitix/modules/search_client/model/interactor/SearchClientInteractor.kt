/*
 * Model-side entry points the presenter calls: start a search with the typed value, and save a
 * chosen client.
 */
package bramerex.ru.zalvitix.modules.search_client.model.interactor

import bramerex.ru.zalvitix.base.entity.Client
import bramerex.ru.zalvitix.modules.search_client.model.entity.Value

interface SearchClientInteractor {

    fun requestData(value: Value)

    fun saveClient(client: Client)
}
