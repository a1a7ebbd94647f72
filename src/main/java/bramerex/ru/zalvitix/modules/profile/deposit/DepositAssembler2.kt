/*
 * Wires up the deposit screen: it builds the router, interactors, mapper and resource provider
 * from the fragment and the app database, passes them to a DepositPresenter2Impl, then links the
 * presenter, the view and the interactor outputs. assemble has to run after the fragment has a
 * context.
 */
package bramerex.ru.zalvitix.modules.profile.deposit

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractor
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractorImpl
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractor
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractorImpl
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.DepositPresenter2Impl
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.TransactionsUIMapper
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.TransactionsUIMapperImpl
import bramerex.ru.zalvitix.modules.profile.deposit.router.DepositRouter
import bramerex.ru.zalvitix.modules.profile.deposit.router.DepositRouterImpl
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2

class DepositAssembler2 {
    fun assemble(view: DepositFragment2) {
        // If the fragment has no context (not attached), the method returns before building
        // anything, so view.presenter keeps whatever value it had.
        val context = view.context ?: return
        // The pre-payment and deposit interactors both get this same db instance.
        val db = ZalviTixApp.components(context).appComponent().db()
        val prePaymentInteractor = PrePaymentInteractorImpl(db = db)
        val paymentAvailableInteractor = PaymentAvailableInteractorImpl()
        val router: DepositRouter = DepositRouterImpl(view)
        val resourceProvider = ResourcesProviderImpl(context)
        val interactor1 : DepositInteractor = DepositInteractorImpl(db)
        // Interface-typed aliases of the concrete interactors; the concrete references are kept
        // because setOutput is called on them below.
        val interactor2: PrePaymentInteractor = prePaymentInteractor
        val interactor3: PaymentAvailableInteractor = paymentAvailableInteractor
        val mapper: TransactionsUIMapper = TransactionsUIMapperImpl()

        val presenter = DepositPresenter2Impl(router, interactor1, interactor2, interactor3, mapper, resourceProvider)

        presenter.setView(view)
        // The interactors need the presenter as their output and the presenter needs them, so the
        // outputs are set after construction.
        prePaymentInteractor.setOutput(presenter)
        paymentAvailableInteractor.setOutput(presenter)
        // This assignment comes last, so the view gets a presenter that is already linked to the
        // view and to the interactor outputs.
        view.presenter = presenter
    }
}
