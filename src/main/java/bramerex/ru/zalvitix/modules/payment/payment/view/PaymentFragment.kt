/*
 * Shows a payment screen in one of two modes: an amount-entry form, or a payment web page in a
 * WebView. requestData decides the mode: a ready form passed in the arguments is shown at once,
 * and otherwise the presenter is asked for data. The presenter then calls back into
 * showPaymentForm, showPaymentAmountForm, showClub and the validation-error methods. While the web
 * page runs, the WebView client watches each page start for the success and failure return URLs,
 * reports the result to the listener and closes the screen. The paymentFormOpenedExternal flag is
 * set in openUrlExternal and consumed in onResume, so returning from the browser leaves the
 * screen.
 */
package bramerex.ru.zalvitix.modules.payment.payment.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.payment_fragment.*

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.payment.PaymentAssembler
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentPresenter
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

class PaymentFragment : BaseFragment<PaymentPresenter>(), PaymentView {

    override fun initPresenter() {
        PaymentAssembler().assemble(this)
    }

    override fun requestData() {
        val form = paymentForm
        // A ready form wins. Without one, the flag stops a second presenter request when the
        // screen comes back from the external browser, because onResume then calls back() instead.
        if (form != null) showPaymentForm(form) else if (!paymentFormOpenedExternal) presenter.requestData()
    }

    override fun getLayoutResource(): Int = R.layout.payment_fragment

    override fun getScreenName(): String
        = getString(R.string.payment_screen_name_with_arguments, operationType.operationTypeName)


    /**
     * Falls back to EMPTY when there is no Payment argument, as with the form-data factory, so the
     * title and screen name still resolve.
     */
    private val operationType: OperationType get() = paymentData?.operationType ?: OperationType.EMPTY

    /**
     * Set only by openUrlExternal and cleared in onResume, where it also triggers back().
     */
    private var paymentFormOpenedExternal = false

    /** A payment page made elsewhere (the ECS visit purchase), shown as it is; [onPaymentResultListener] hears how it ended. */
    private val paymentForm get() = arguments?.getParcelable<PaymentFormData>(PAYMENT_FORM_ARGUMENT)
    private var onPaymentResultListener: OnPaymentResultListener? = null

    fun setOnPaymentResultListener(listener: OnPaymentResultListener) {
        onPaymentResultListener = listener
    }

    /**
     * Null when the fragment was built with the PaymentFormData factory.
     */
    override val paymentData get() = arguments?.getParcelable<Payment>(PAYMENT_ARGUMENT)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(operationType.header)
        amountUnderline.setBackgroundColor(Settings.COLOR_PRIMARY)
        oferta.setTextColor(Settings.COLOR_PRIMARY)
        secure.setTextColor(Settings.COLOR_PRIMARY)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The payment page redirects to one of the return URLs when it is done
                url?.let {
                    when {
                        // A substring match, so a return URL with query parameters or a path still
                        // matches. The success check runs before the failure check.
                        it.contains(URL_RETURN_OK) -> {
                            onPaymentResultListener?.resultSuccess()
                            // Closes the screen after the listener hears the result. When no
                            // listener was set, the screen only closes.
                            activity?.onBackPressed()
                        }
                        it.contains(URL_RETURN_NO) -> {
                            onPaymentResultListener?.resultFailure()
                            ErrorHandler().handle("payment error")
                            activity?.onBackPressed()
                        }
                        else -> {}
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs for every finished page, including intermediate redirects, so the progress
                // bar hides after the first load.
                hideProgressBar()
            }
        }
        // Clears the cache and back history when the views are set up, so no earlier pages or
        // history carry into this screen.
        webView.clearCache(true)
        webView.clearHistory()
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        secure.setOnClickListener { openUrlInternal(PaymentSettings.SECURITY_LINK, "") }
    }


    override fun openUrlExternal(url: String) {
        paymentFormOpenedExternal = true
        super.openUrlExternal(url)
    }


    override fun onResume() {
        super.onResume()
        if (paymentFormOpenedExternal) {
            paymentFormOpenedExternal = false
            back()
        }
    }

    override fun showPaymentForm(form: PaymentFormData) {
        webView.visibility = View.VISIBLE
        amountForm.visibility = View.GONE
        // An empty HTML string means the base URL itself is the page. Otherwise the HTML is
        // rendered with baseUrl as its base, so its relative links resolve against it.
        if (form.form.isEmpty()) {
            webView.loadUrl(form.baseUrl)
        } else {
            webView.loadDataWithBaseURL(
                form.baseUrl,
                form.form,
                "text/html; charset=UTF-8",
                null,
                null
            )
        }
    }

    /**
     * toFloat throws NumberFormatException on empty or non-numeric text. For example, "150" gives
     * 150.0 and "" throws.
     */
    override val amountFromForm get() = amountEditText.text.toString().toFloat()

    override fun showClub(club: ClubData) {
        oferta.setOnClickListener { openUrlInternal(club.ofertaUrl, getString(R.string.payment_club_title)) }
    }

    override fun showPaymentAmountForm() {
        webView.visibility = View.GONE
        amountForm.visibility = View.VISIBLE
        currencySymbol.text = PaymentSettings.CURRENCY_SYMBOL
        // A tap anywhere in the field's layout moves focus to the field and opens the keyboard.
        amountEditTextLayout.setOnClickListener {
            amountEditText.requestFocus()
            showKeyboard()
        }
        // For example, a refillDepositMinValue of 500 gives "500 " followed by the currency
        // symbol.
        val title =
            ClubSettings.get().refillDepositMinValue.toString() + " " + PaymentSettings.CURRENCY_SYMBOL
        minValueValidationError.text = getString(R.string.refill_deposit_minimum_value_error, title)
        // On every change, the whole current text goes to the presenter, with null turned into an
        // empty string. The presenter replies through the show and hide error methods.
        amountEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.amountChanged(s?.toString() ?: "")
            }
        })
        submitButton.setOnClickListener {
            presenter.submitAmountFormClicked()
        }
    }

    override fun showAmountValidationError() {
        minValueValidationError.visibility = View.VISIBLE
        // Recolours the underline only while the fragment is attached to a context.
        context?.let { amountUnderline.setBackgroundColor(ContextCompat.getColor(it, R.color.red)) }
    }

    override fun hideAmountValidationError() {
        // INVISIBLE rather than GONE keeps the message's space, so the form does not shift when
        // the error toggles.
        minValueValidationError.visibility = View.INVISIBLE
        context?.let { amountUnderline.setBackgroundColor(Settings.COLOR_PRIMARY) }
    }

    companion object {
        private const val PAYMENT_ARGUMENT = "PAYMENT_ARGUMENT"
        private const val PAYMENT_FORM_ARGUMENT = "PAYMENT_FORM_ARGUMENT"
        private const val URL_RETURN_OK = "https://www.return-ok.example"
        private const val URL_RETURN_NO = "https://return-fail.example"

        /**
         * Each factory stores exactly one argument, which leaves the other property null.
         */
        fun newInstance(payment: Payment): PaymentFragment {
            val args = Bundle().apply { putParcelable(PAYMENT_ARGUMENT, payment) }
            return PaymentFragment().apply { arguments = args }
        }

        fun newInstance(data: PaymentFormData): PaymentFragment {
            val args = Bundle().apply { putParcelable(PAYMENT_FORM_ARGUMENT, data) }
            return PaymentFragment().apply { arguments = args }
        }
    }
}
