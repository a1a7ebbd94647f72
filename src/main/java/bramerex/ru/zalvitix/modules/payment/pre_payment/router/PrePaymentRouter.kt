/*
 * Declares the single navigation step out of pre-payment, into payment.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.router

import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment

interface PrePaymentRouter {
    fun openPayment(payment: Payment)
}
