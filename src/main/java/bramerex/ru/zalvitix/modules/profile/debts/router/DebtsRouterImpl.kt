/*
 * Navigation for the debts screen: through the given view's fragment navigator, it replaces the
 * current fragment with a pre-payment screen built from the passed data.
 */
package bramerex.ru.zalvitix.modules.profile.debts.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment

class DebtsRouterImpl(private val view: BaseView) : DebtsRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        view.fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }
}
