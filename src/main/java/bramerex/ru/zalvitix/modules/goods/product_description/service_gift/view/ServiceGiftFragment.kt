/*
 * Shows the gift recipient form, checks it and passes the values to the presenter. Build instances
 * with newInstance, which stores a PrePaymentData in the arguments; the presenter reads it back
 * through getPrePaymentData. initPresenter runs the assembler on this fragment. initViewsKotlin
 * wires the buy button and the masked phone field, so it must run after the view exists.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.ServiceGiftAssembler
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenter
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.ui.DefaultButton

class ServiceGiftFragment: BaseFragment<ServiceGiftPresenter>(), ServiceGiftView {

    override fun getLayoutResource(): Int
        = R.layout.service_gift_fragment

    override fun initPresenter() {
        val assembler: ServiceGiftAssembler = ServiceGiftAssembler()
        assembler.assemble(this)
    }

    override fun initViewsKotlin(rootView: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(rootView, savedInstanceState)

        setToolbarTitle("")
        showToolbarBackButton(true)
        getView()?.findViewById<DefaultButton>(R.id.buyBtn)?.setOnClickListener(
        {
            // Everything except digits and "+" is removed, so masked input such as "+1 (234)
            // 567-89-01" becomes "+12345678901".
            val phoneNumber = getView()?.findViewById<EditText>(R.id.phoneNumberET)
                    ?.text.toString().replace("[^0-9+]".toRegex(), "")
            var isCorrect = true
            // Only the name is required; last name and patronymic may be left empty.
            getView()?.findViewById<EditText>(R.id.nameET)?.text.toString().apply {
                if (isEmpty()) { isCorrect = false }
            }
            // This rejects a field that holds only a short prefix: "+123" has 4 characters and
            // fails, while "+1234" passes.
            if (phoneNumber.length <= 4) { isCorrect = false }
            if (isCorrect) {
                presenter?.buyClicked(phoneNumber,
                        lastName = getView()?.findViewById<EditText>(R.id.lastNameET)?.text.toString(),
                        name = getView()?.findViewById<EditText>(R.id.nameET)?.text.toString(),
                        secondName = getView()?.findViewById<EditText>(R.id.patronymicET)?.text.toString())
            } else {
                // When validation fails, the user sees only this toast and the presenter is not
                // called.
                showToast(getString(R.string.fill_for_present))
            }
        })
        initPhoneEditText()
    }

    companion object {
        /**
         * This is the argument key shared by newInstance for writing and getPrePaymentData for
         * reading.
         */
        const val SERVICE_GIFT_FRAGMENT =  "SERVICE_GIFT_FRAGMENT"

        fun newInstance(prePaymentData: PrePaymentData): Fragment {
            val fragment: Fragment = ServiceGiftFragment()
            val bundle = Bundle()
            bundle.putParcelable(SERVICE_GIFT_FRAGMENT, prePaymentData)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns null for an instance created without newInstance, and the presenter then does not
     * navigate.
     */
    override fun getPrePaymentData(): PrePaymentData? = arguments?.getParcelable(SERVICE_GIFT_FRAGMENT)

    private fun initPhoneEditText() {
        // The mask puts the country code in front, followed by three bracketed digits and then
        // groups of three, two and two digits.
        val phoneNumberMask = FormSettings.COUNTRY_CODE + " ([___]) [___]-[__]-[__]"
        // The `!!` throws if the view or phoneNumberET is missing. The same listener formats typed
        // text and handles focus changes.
        val listener = MaskedTextChangedListener(
                phoneNumberMask, true,
                getView()?.findViewById<EditText>(R.id.phoneNumberET)!!,
                null, null)
        getView()?.findViewById<EditText>(R.id.phoneNumberET)?.addTextChangedListener(listener)
        getView()?.findViewById<EditText>(R.id.phoneNumberET)?.onFocusChangeListener = listener

        // The field is prefilled with the country code only when it is empty, so text that is
        // already there is kept.
        if(getView()?.findViewById<EditText>(R.id.phoneNumberET)?.text.isNullOrEmpty()) {
            getView()?.findViewById<EditText>(R.id.phoneNumberET)?.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
    }
}
