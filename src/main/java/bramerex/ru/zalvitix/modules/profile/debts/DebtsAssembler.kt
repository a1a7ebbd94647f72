/*
 * Wires the debts screen. An interactor over the app database with a DTO mapper, a UI mapper, a
 * router on the fragment and a resources provider go into the presenter, and presenter and
 * fragment are linked both ways.
 */
package bramerex.ru.zalvitix.modules.profile.debts

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.debts.model.interactor.DebtsInteractorImpl
import bramerex.ru.zalvitix.modules.profile.debts.model.mapper.DebtDtoMapperImpl
import bramerex.ru.zalvitix.modules.profile.debts.presenter.DebtUIMapperImpl
import bramerex.ru.zalvitix.modules.profile.debts.presenter.DebtsPresenterImpl
import bramerex.ru.zalvitix.modules.profile.debts.router.DebtsRouterImpl
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsFragment

class DebtsAssembler {

    fun assemble(view: DebtsFragment) {
        // A detached fragment has no context, so it gets no presenter.
        val context = view.context ?: return
        val interactor = DebtsInteractorImpl(ZalviTixApp.components(context).appComponent().db(), DebtDtoMapperImpl())
        val presenter = DebtsPresenterImpl(interactor, DebtUIMapperImpl(), DebtsRouterImpl(view), ResourcesProviderImpl(context))
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
