/*
 * Wires the payment screen: an interactor on the app database and a presenter with a resources
 * provider, linked to the view both ways.
 */
package bramerex.ru.zalvitix.modules.payment.payment

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.payment.payment.model.interactor.PaymentInteractorImpl
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentPresenterImpl
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment

class PaymentAssembler {

    fun assemble(view: PaymentFragment) {
        // requireContext throws when the fragment is not attached, so assemble must run after
        // attachment.
        val db = ZalviTixApp.components(view.requireContext()).appComponent().db()
        val interactor = PaymentInteractorImpl(db)
        val presenter = PaymentPresenterImpl(interactor, ResourcesProviderImpl(view.requireContext()))
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
