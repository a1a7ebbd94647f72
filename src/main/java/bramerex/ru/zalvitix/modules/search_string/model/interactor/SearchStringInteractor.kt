/*
 * Contract to store a chosen string and to request the matching values.
 */
package bramerex.ru.zalvitix.modules.search_string.model.interactor

interface SearchStringInteractor {
    fun saveValue(value: String)
    fun requestValues(value: String)
}
