package bramerex.ru.zalvitix.modules.search_string.model.flow_storage

/** What the search-string screen shares with the screen that opened it: the [values] to search in and the chosen [value]. */
class SearchStringFlowStorage {
    var value: String? = null
    var values: List<String> = listOf()

    companion object {
        private val instance = SearchStringFlowStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}
