/*
 * Wires the pre-payment screen by building a database-backed interactor, a router bound to the
 * view, a payment-availability interactor, a mapper and a resources provider, then giving them all
 * to one presenter. The presenter, the payment interactor and the view are then linked to each
 * other in both directions.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractorImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentPresenterImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.mapper.PrePaymentMapperImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.router.PrePaymentRouterImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragmentView

class PrePaymentAssembler {

    fun assemble(view: PrePaymentFragmentView) {

        // Nothing is wired when the view has no context, so the view is then left without a
        // presenter.
        view.context?.let { context ->
            ZalviTixApp.components(context).appComponent().let {
                val interactor = PrePaymentInteractorImpl(it.db())
                val router = PrePaymentRouterImpl(view)
                val paymentInteractor = PaymentAvailableInteractorImpl()
                val mapper = PrePaymentMapperImpl()
                val resourcesProvider = ResourcesProviderImpl(view.requireContext())
                val presenter = PrePaymentPresenterImpl(interactor, router, paymentInteractor, mapper, resourcesProvider)
                presenter.setView(view)
                // The payment interactor reports its results back to this same presenter.
                paymentInteractor.setOutput(presenter)
                view.setPresenter(presenter)
            }
        }
    }
}
