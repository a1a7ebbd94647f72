/*
 * Sends the search text to the clients API on an IO thread. Each returned record becomes a Client,
 * with every missing field replaced by an empty string. The list reaches the interactor output on
 * the main thread. On error the failure goes to ErrorHandler and the output hears nothing. Saving
 * a client only writes it to the shared flow storage.
 */
package bramerex.ru.zalvitix.modules.search_client.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.base.entity.Client
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.search_client.model.entity.Value
import bramerex.ru.zalvitix.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.zalvitix.network.ServiceFactory

/** Finds the club's clients by name or phone; the client picked is left in the flow storage for the screen that asked. */
class SearchClientInteractorImpl(
    db: DB,
    private val flowStorage: SearchClientFlowStorage
) : BaseInteractor<SearchClientInteractorOutput>(db), SearchClientInteractor {

    override fun requestData(value: Value) {
        ServiceFactory.getClientsApi()
            .getClients(value)
            .map { clients ->
                clients.map {
                    // orEmpty keeps Client free of nulls; a record without a phone gets ""
                    // instead.
                    Client(it.name.orEmpty(), it.lastName.orEmpty(), it.secondName.orEmpty(), it.phone.orEmpty(), it.crmId.orEmpty(), it.image.orEmpty())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { interactorOutput?.receivedFoundClientsData(it) },
                onError = { ErrorHandler().handle(it) })
    }

    override fun saveClient(client: Client) {
        // This replaces any client saved earlier in the flow storage.
        flowStorage.client = client
    }
}
