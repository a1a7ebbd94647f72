/*
 * Wires the result screen for a ResultFragment. It takes the database from the app components
 * through the fragment's context and builds an interactor on it. It also builds a router on the
 * fragment's navigator and takes the shared OnlineRentaFlowStorage instance. The presenter gets
 * all three, and then the presenter and the view are linked to each other.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.presenter.ResultPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.router.ResultRouter
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.router.ResultRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view.ResultFragment

class ResultAssembler {

    fun assemble(view: ResultFragment) {
        // With no context the method returns early, and the fragment gets no presenter.
        val context = view.context ?: return
        val db = ZalviTixApp.components(context).appComponent().db()

        val interactor = ResultInteractorImpl(db)

        // The !! throws if fragmentNavigator is still null when assemble runs.
        val router: ResultRouter = ResultRouterImpl(view.fragmentNavigator!!, view)

        val storage = OnlineRentaFlowStorage.instance

        val presenter = ResultPresenterImpl(interactor, storage, router)
        // The view is attached to the presenter before the presenter is handed to the fragment.
        presenter.view = view

        view.setPresenter(presenter)
    }
}
