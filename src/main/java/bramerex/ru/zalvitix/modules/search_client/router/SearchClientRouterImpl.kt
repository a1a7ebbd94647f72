package bramerex.ru.zalvitix.modules.search_client.router

import bramerex.ru.zalvitix.base.BaseView

/** Back to the screen that opened the search, which takes the picked client from the flow storage. */
class SearchClientRouterImpl(private val view: BaseView) : SearchClientRouter {

    override fun backToClientRegistrationFragment() {
        view.fragmentNavigator?.removeLastFragmentFromBackstask()
    }
}
