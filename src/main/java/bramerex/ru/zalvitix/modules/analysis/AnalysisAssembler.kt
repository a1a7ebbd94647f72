/*
 * Wires the analyses screen. It builds the interactor on the app's database and the presenter with
 * a router bound to the fragment, then links presenter and view both ways. Nothing is assembled
 * when the fragment has no context yet.
 */
package bramerex.ru.zalvitix.modules.analysis

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.analysis.model.interactor.AnalysisInteractorImpl
import bramerex.ru.zalvitix.modules.analysis.presenter.AnalysisPresenterImpl
import bramerex.ru.zalvitix.modules.analysis.router.AnalysisRouterImpl
import bramerex.ru.zalvitix.modules.analysis.view.AnalysisFragment

class AnalysisAssembler {

    fun assemble(view: AnalysisFragment) {
        val context = view.context ?: return
        val interactor = AnalysisInteractorImpl(ZalviTixApp.components(context).appComponent().db())
        val presenter = AnalysisPresenterImpl(interactor)
        presenter.router = AnalysisRouterImpl(view)
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
