package bramerex.ru.zalvitix.modules.payment.payment.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface PaymentView : BaseView {
    val paymentData: Payment?

    /** The amount typed in the refill form; throws NumberFormatException when it is not a number. */
    val amountFromForm: Float

    fun showPaymentForm(form: PaymentFormData)
    fun showClub(club: ClubData)
    fun showPaymentAmountForm()
    fun showAmountValidationError()
    fun hideAmountValidationError()
}
