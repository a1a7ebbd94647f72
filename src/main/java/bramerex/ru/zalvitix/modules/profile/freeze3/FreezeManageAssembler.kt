/*
 * Wires the freeze-management screen. It reuses the freeze2 interactor on the app's database,
 * builds a management presenter with a resources provider, and links presenter and fragment both
 * ways.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor.Freeze2InteractorImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.presenter.FreezeManagePresenterImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.view.FreezeManageFragment

class FreezeManageAssembler {

    fun assemble(view: FreezeManageFragment) {
        // Nothing is wired when the fragment has no context.
        val context = view.context ?: return
        val interactor = Freeze2InteractorImpl(ZalviTixApp.components(context).appComponent().db())
        val presenter = FreezeManagePresenterImpl(interactor, ResourcesProviderImpl(context))
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
