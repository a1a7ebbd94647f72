/*
 * Wires the freeze screen. It builds an interactor on the app's database and a presenter with a
 * resources provider, then links presenter and fragment both ways.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor.Freeze2InteractorImpl
import bramerex.ru.zalvitix.modules.profile.freeze2.presenter.Freeze2PresenterImpl
import bramerex.ru.zalvitix.modules.profile.freeze2.view.Freeze2Fragment

class Freeze2Assembler {

    fun assemble(view: Freeze2Fragment) {
        // A fragment with no context is left without a presenter.
        val context = view.context ?: return
        val interactor = Freeze2InteractorImpl(ZalviTixApp.components(context).appComponent().db())
        val presenter = Freeze2PresenterImpl(interactor, ResourcesProviderImpl(context))
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
