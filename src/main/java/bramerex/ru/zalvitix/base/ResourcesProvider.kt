package bramerex.ru.zalvitix.base

/** App resources for presenters and mappers. */
interface ResourcesProvider {
    fun getString(resIdentifier: Int, vararg arguments: Any): String

    fun getStringArray(resIdentifier: Int): Array<String>

    /** Id of the drawable named [name]; 0 or null if there is none. */
    fun getDrawableResourceId(name: String): Int?
}
