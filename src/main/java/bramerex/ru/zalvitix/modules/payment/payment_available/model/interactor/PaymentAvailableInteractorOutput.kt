/*
 * Answer to isPaymentAvailable: whether in-app payment is allowed, or that the check failed.
 */
package bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor

interface PaymentAvailableInteractorOutput {
    fun paymentAvailableReceived(available: Boolean)
    fun paymentAvailableError()
}
