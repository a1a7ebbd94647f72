/*
 * Navigation out of the client search, back to client registration.
 */
package bramerex.ru.zalvitix.modules.search_client.router

interface SearchClientRouter {

    fun backToClientRegistrationFragment()
}
