/*
 * List row holding one string found by the string search.
 */
package bramerex.ru.zalvitix.modules.search_string.presenter.item

class FoundItem(val value: String)
