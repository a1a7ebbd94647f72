/*
 * Wires the freeze-history screen. It builds an interactor on the app's database and a presenter
 * with a resources provider, then links presenter and fragment both ways.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.model.interactor.FreezeHistoryInteractorImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.presenter.FreezeHistoryPresenterImpl

class FreezeHistoryAssembler {

    fun assemble(view: FreezeHistoryFragment) {
        // A detached fragment, one with no context, is left without a presenter.
        val context = view.context ?: return
        val interactor = FreezeHistoryInteractorImpl(ZalviTixApp.components(context).appComponent().db())
        val presenter = FreezeHistoryPresenterImpl(interactor, ResourcesProviderImpl(context))
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
