/*
 * Runs a client search by passing the query to the interactor and mapping the clients it reports
 * back into items for the view; tapping an item saves that client and routes back to registration.
 */
package bramerex.ru.zalvitix.modules.search_client.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.entity.Client
import bramerex.ru.zalvitix.modules.search_client.model.entity.Value
import bramerex.ru.zalvitix.modules.search_client.model.interactor.SearchClientInteractor
import bramerex.ru.zalvitix.modules.search_client.model.interactor.SearchClientInteractorOutput
import bramerex.ru.zalvitix.modules.search_client.presenter.item.FoundClientItem
import bramerex.ru.zalvitix.modules.search_client.router.SearchClientRouter
import bramerex.ru.zalvitix.modules.search_client.view.SearchClientView

class SearchClientPresenterImpl(
    interactor: SearchClientInteractor,
    private val router: SearchClientRouter,
    private val searchClientMapper: ClientDataMapper
) : BasePresenter<SearchClientView, SearchClientInteractor>(interactor), SearchClientPresenter,
    SearchClientInteractorOutput {

    override fun requestData(value: Value) {
        // Nothing is returned here; results reach this presenter through receivedFoundClientsData.
        interactor.requestData(value)
    }

    override fun foundClientItemClicked(client: FoundClientItem) {
        // The wrapped client is saved before routing back.
        interactor.saveClient(client.client)
        router.backToClientRegistrationFragment()
    }

    override fun receivedFoundClientsData(clients: List<Client>) {
        // If no view is attached, the safe call skips the mapper and the results are dropped.
        view?.showFoundClientsData(searchClientMapper.map(clients))
    }
}
