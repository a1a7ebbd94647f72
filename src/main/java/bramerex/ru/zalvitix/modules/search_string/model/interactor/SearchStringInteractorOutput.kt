/*
 * Receives the strings the search-string interactor loaded.
 */
package bramerex.ru.zalvitix.modules.search_string.model.interactor

interface SearchStringInteractorOutput {
    fun valuesReceived(values: List<String>)
}
