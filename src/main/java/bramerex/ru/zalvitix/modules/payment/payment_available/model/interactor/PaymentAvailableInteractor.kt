package bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor

interface PaymentAvailableInteractor {
    /** Asks the backend whether the client may pay in the app; the answer goes to the output. */
    fun isPaymentAvailable()
}
