/*
 * Actions the fragment forwards: a search query and a tap on a found-client row.
 */
package bramerex.ru.zalvitix.modules.search_client.presenter

import bramerex.ru.zalvitix.modules.search_client.model.entity.Value
import bramerex.ru.zalvitix.modules.search_client.presenter.item.FoundClientItem

interface SearchClientPresenter {

    fun requestData(value: Value)

    fun foundClientItemClicked(client: FoundClientItem)
}
