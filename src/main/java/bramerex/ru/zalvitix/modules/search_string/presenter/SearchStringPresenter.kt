/*
 * Contract for the string search: run a query, or react to a tapped result.
 */
package bramerex.ru.zalvitix.modules.search_string.presenter

import bramerex.ru.zalvitix.modules.search_string.presenter.item.FoundItem

interface SearchStringPresenter {
    fun requestData(value: String)
    fun foundItemClicked(item: FoundItem)
}
