/*
 * Moves from pre-payment to the payment screen through the view's fragment navigator, dropping the
 * top backstack entry before showing a new PaymentFragment for the given payment.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment

class PrePaymentRouterImpl(val fragment: BaseView) : PrePaymentRouter {
    override fun openPayment(payment: Payment) {
        fragment.fragmentNavigator.removeLastFragmentFromBackstask()
        fragment.fragmentNavigator.changeFragment(PaymentFragment.newInstance(payment))
    }
}
