/*
 * Wires the search-client screen together. It builds an interactor over the app database and the
 * given flow storage, a router bound to the fragment, and a data mapper, and hands all three to
 * the presenter. It then links the presenter and the fragment in both directions.
 */
package bramerex.ru.zalvitix.modules.search_client

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.zalvitix.modules.search_client.model.interactor.SearchClientInteractorImpl
import bramerex.ru.zalvitix.modules.search_client.presenter.ClientDataMapperImpl
import bramerex.ru.zalvitix.modules.search_client.presenter.SearchClientPresenterImpl
import bramerex.ru.zalvitix.modules.search_client.router.SearchClientRouterImpl
import bramerex.ru.zalvitix.modules.search_client.view.SearchClientFragment

class SearchClientAssembler {

    fun assemble(
        view: SearchClientFragment,
        flowStorage: SearchClientFlowStorage
    ) {
        // The fragment's context is null when it is not attached to a host; in that case nothing
        // is built and no presenter is set on the view.
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val interactor =
                SearchClientInteractorImpl(db, flowStorage)
            val router =
                SearchClientRouterImpl(
                    view
                )
            val searchClientMapper = ClientDataMapperImpl()
            val presenter =
                SearchClientPresenterImpl(
                    interactor,
                    router,
                    searchClientMapper
                )
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
