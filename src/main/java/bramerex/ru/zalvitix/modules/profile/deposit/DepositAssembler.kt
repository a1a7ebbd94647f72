/*
 * Wires the old-design deposit screen. It builds the interactor on the app's database and the
 * presenter with a transaction mapper and a fragment-bound router, then links presenter and
 * fragment both ways.
 */
package bramerex.ru.zalvitix.modules.profile.deposit

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractorImpl
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.DepositPresenterImpl
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.TransactionsUIMapperImpl
import bramerex.ru.zalvitix.modules.profile.deposit.router.DepositRouterImpl
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment

class DepositAssembler {

    fun assemble(view: DepositFragment) {
        // A fragment with no context gets nothing wired and is left without a presenter.
        val context = view.context ?: return
        val interactor = DepositInteractorImpl(ZalviTixApp.components(context).appComponent().db())
        val presenter = DepositPresenterImpl(interactor, TransactionsUIMapperImpl(), DepositRouterImpl(view))
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
