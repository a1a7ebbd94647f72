/*
 * Callbacks the payment interactor uses to report a failure, a payment form ready to show, or the
 * club's data.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.interactor

import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface PaymentInteractorOutput {
    fun receiveError()
    fun receivePaymentForm(form: PaymentFormData)
    fun receiveClub(club: ClubData)
}
