/*
 * Verification navigation: the passport screen accepts a null PrePaymentData, while the prepayment
 * screen requires one.
 */
package bramerex.ru.zalvitix.modules.verification_passport.router

import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface VerificationRouter {
    fun openVerificationPassportScreen(prePaymentData: PrePaymentData?)
    fun openPrepaymentScreen(prePaymentData: PrePaymentData)
}
