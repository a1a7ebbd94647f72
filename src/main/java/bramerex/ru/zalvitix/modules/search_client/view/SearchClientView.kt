/*
 * Lets the presenter replace the rows shown on the search screen.
 */
package bramerex.ru.zalvitix.modules.search_client.view

interface SearchClientView {

    fun showFoundClientsData(list: List<Any>)
}
