/*
 * Lists the user actions and data requests that the pre-payment view forwards to its presenter.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter

interface PrePaymentPresenter {

    fun payDepositButtonClicked()
    fun cardPayClicked()
    fun requestData()
    fun depositForPaySelected(depositId: String)
    fun payByDepositClicked()
}
