/*
 * Stores search text in the shared flow storage and filters the storage's values per query,
 * passing the matches to the interactor output.
 */
package bramerex.ru.zalvitix.modules.search_string.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.search_string.model.flow_storage.SearchStringFlowStorage

class SearchStringInteractorImpl(
    private val flowStorage: SearchStringFlowStorage
)
    : BaseInteractor<SearchStringInteractorOutput>(null), SearchStringInteractor {

    override fun saveValue(value: String) {
        flowStorage.value = value
    }

    override fun requestValues(value: String) {
        // Case-insensitive substring match; an empty query keeps every value.
        interactorOutput.valuesReceived(flowStorage.values.filter { it.toLowerCase().contains(value.toLowerCase()) })
    }
}
