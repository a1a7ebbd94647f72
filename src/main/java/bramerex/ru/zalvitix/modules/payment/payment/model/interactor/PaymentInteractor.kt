/*
 * Declares the two requests a payment screen makes: fetching a payment form for an order, and
 * loading the selected club.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.interactor

interface PaymentInteractor {
    fun requestData(
        serviceId: String,
        amount: Float,
        sellerId: String,
        refillDeposit: Boolean,
        debt: Boolean,
        orderId: String,
        isRecurrent: Boolean,
        orderParameters: String
    )

    fun requestClub()
}
