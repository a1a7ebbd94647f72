/*
 * Navigation from the debts screen to the pre-payment summary with its data.
 */
package bramerex.ru.zalvitix.modules.profile.debts.router

import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface DebtsRouter {
    fun openPrePayment(prePaymentData: PrePaymentData)
}
