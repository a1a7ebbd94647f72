/*
 * Moves between the verification steps and checkout. Both methods first call
 * removeLastFragmentFromBackstask and then changeFragment with the next screen. With no navigator
 * attached, both calls are skipped.
 */
package bramerex.ru.zalvitix.modules.verification_passport.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPassportFragment

/** The verification steps replace each other in the back stack: selfie, then passport, then the checkout. */
class VerificationRouterImpl(private val view: BaseView) : VerificationRouter {

    override fun openVerificationPassportScreen(prePaymentData: PrePaymentData?) {
        // The pop must come first so that the step being left is removed, not the screen just
        // opened.
        view.fragmentNavigator?.removeLastFragmentFromBackstask()
        view.fragmentNavigator?.changeFragment(VerificationPassportFragment.newInstance(prePaymentData))
    }

    override fun openPrepaymentScreen(prePaymentData: PrePaymentData) {
        view.fragmentNavigator?.removeLastFragmentFromBackstask()
        view.fragmentNavigator?.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }
}
