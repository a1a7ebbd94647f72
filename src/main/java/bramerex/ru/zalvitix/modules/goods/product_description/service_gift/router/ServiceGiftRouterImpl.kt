/*
 * Moves from the service gift screen to pre-payment by having the FragmentNavigator show a new
 * PrePaymentFragment built from the given data.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment

/**
 * The base constructor takes the navigator first and the fragment second, the reverse of this
 * class's parameter order.
 */
class ServiceGiftRouterImpl(fragment: Fragment, fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator, fragment), ServiceGiftRouter {
    override fun openPrePayment(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }
}
