/*
 * Presenter for the payment screen: it asks the interactor for club data and payment data, and
 * turns the interactor's answers into view calls. A priced service goes straight to a payment
 * request. A free one shows an amount form instead, unless buying free services is allowed. Typed
 * amounts are checked live in amountChanged and again in submitAmountFormClicked, which then asks
 * for the form with the entered sum. The view must be attached before requestData and
 * submitAmountFormClicked run, because both dereference it with !!.
 */
package bramerex.ru.zalvitix.modules.payment.payment.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.payment.model.interactor.PaymentInteractor
import bramerex.ru.zalvitix.modules.payment.payment.model.interactor.PaymentInteractorOutput
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentView
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

class PaymentPresenterImpl(
    interactor: PaymentInteractor,
    private val resourceProvider: ResourcesProviderImpl
) : BasePresenter<PaymentView, PaymentInteractor>(interactor),
    PaymentPresenter, PaymentInteractorOutput {


    /**
     * Hides the progress bar shown by requestData or submitAmountFormClicked before the generic
     * error appears.
     */
    override fun receiveError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun receivePaymentForm(form: PaymentFormData) {
        // A non-empty link always wins: the form is opened in an external browser even if form
        // HTML is also present, and only an empty link renders the form in the view.
        when (form.link.isNotEmpty()) {
            true -> view?.openUrlExternal(form.link)
            false -> view?.showPaymentForm(form)
        }
    }

    override fun requestData() {
        // The club request is independent of the payment branch and answers through receiveClub;
        // if paymentData is null, this is the only request made.
        interactor.requestClub()
        view!!.apply {
            paymentData?.let {
                // Free services go through the amount form unless buying them is allowed
                if (it.price > 0 || PaymentSettings.ALLOW_BUY_FREE_SERVICES) {
                    showProgressBar()
                    // The fourth argument is false here and true in submitAmountFormClicked, where
                    // the user typed the amount; the debt flag is true only for
                    // OperationType.DEBT.
                    interactor.requestData(
                        it.serviceId,
                        it.price,
                        it.sellerId,
                        false,
                        it.operationType == OperationType.DEBT,
                        it.orderId,
                        it.isRecurrent,
                        it.orderParameters
                    )
                } else {
                    // Price 0 with the setting off: the amount form opens with any old validation
                    // error cleared.
                    showPaymentAmountForm()
                    hideAmountValidationError()
                }
            }
        }
    }

    override fun submitAmountFormClicked() {
        try {
            // amountFromForm parses the text as a float and throws NumberFormatException on blank
            // or non-numeric input, which lands in the toast below.
            val amount = view!!.amountFromForm
            // With a minimum of 100, an entry of 50 shows a dialog naming "100 " plus the currency
            // symbol and returns without a request.
            if (amount < ClubSettings.get().refillDepositMinValue) {
                view?.showDialog(
                    "", resourceProvider.getString(
                        R.string.refill_deposit_minimum_value_message,
                        ClubSettings.get().refillDepositMinValue.toString() + " " +
                                PaymentSettings.CURRENCY_SYMBOL
                    )
                )
                return
            }
            val paymentData = view!!.paymentData
            if (paymentData != null) view!!.apply {
                showProgressBar()
                // This path sends depositId rather than serviceId, together with the typed amount.
                interactor.requestData(
                    paymentData.depositId,
                    amount,
                    paymentData.sellerId,
                    true,
                    paymentData.operationType == OperationType.DEBT,
                    paymentData.orderId,
                    paymentData.isRecurrent,
                    paymentData.orderParameters
                )
            }
        } catch (e: NumberFormatException) {
            view!!.showToast(resourceProvider.getString(R.string.payment_toast_input_sum))
        }
    }

    override fun receiveClub(club: ClubData) {
        view?.showClub(club)
    }

    override fun amountChanged(amount: String) {
        try {
            // The live check parses with toInt, so empty text or a decimal such as "150.5" hides
            // the error instead of showing it; with a minimum of 100, "99" shows the error and
            // "100" hides it.
            if (amount.toInt() < ClubSettings.get().refillDepositMinValue) {
                view?.showAmountValidationError()
            } else view?.hideAmountValidationError()
        } catch (e: NumberFormatException) {
            view?.hideAmountValidationError()
        }
    }
}
