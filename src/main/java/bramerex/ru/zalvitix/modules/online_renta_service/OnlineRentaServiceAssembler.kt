/*
 * Builds the online renta service screen's collaborators and connects its presenter and fragment
 * to each other. It creates the interactor from the app database, plus an item creator, a
 * resources provider and a router bound to the fragment's navigator. These go into the presenter
 * together with OnlineRentaFlowStorage.instance. The fragment must be attached when this runs,
 * because the whole wiring depends on its context.
 */
package bramerex.ru.zalvitix.modules.online_renta_service

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor.OnlineRentaServiceInteractorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.OnlineRentaServicePresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item.OnlineRentaServiceUiItemCreatorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.router.OnlineRentaServiceRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.view.OnlineRentaServiceFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage

class OnlineRentaServiceAssembler {

    fun assemble(view: OnlineRentaServiceFragment) {
        // When the context is null, nothing is built and the fragment is left without a presenter.
        view.context?.let { context ->
            val db = ZalviTixApp.components(context).appComponent().db()
            val interactor = OnlineRentaServiceInteractorImpl(db)
            val uiItemCreator = OnlineRentaServiceUiItemCreatorImpl()

            val resourcesProvider = ResourcesProviderImpl(view.requireContext())
            // This throws if fragmentNavigator is still null at assembly time.
            val router = OnlineRentaServiceRouterImpl(view.fragmentNavigator!!, view)

            // This reuses OnlineRentaFlowStorage.instance instead of creating a new storage
            // object.
            val flow = OnlineRentaFlowStorage.instance

            val presenter = OnlineRentaServicePresenterImpl(
                interactor,
                uiItemCreator,
                router,
                resourceProvider = resourcesProvider,
                flowStorage = flow
            )
            // Presenter and view must each receive the other, since the presenter talks to the
            // view and the view forwards events to the presenter.
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
