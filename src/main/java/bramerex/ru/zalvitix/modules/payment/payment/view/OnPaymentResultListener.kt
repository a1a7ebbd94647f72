package bramerex.ru.zalvitix.modules.payment.payment.view

/** How a payment page shown by [PaymentFragment] ended. */
interface OnPaymentResultListener {
    fun resultSuccess()
    fun resultFailure()
}
