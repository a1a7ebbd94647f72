/*
 * Payment screen actions: load data, submit the amount form, track amount edits.
 */
package bramerex.ru.zalvitix.modules.payment.payment.presenter

interface PaymentPresenter {
    fun requestData()
    fun submitAmountFormClicked()
    fun amountChanged(amount: String)
}
