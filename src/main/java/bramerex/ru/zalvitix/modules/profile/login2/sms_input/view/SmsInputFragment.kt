/*
 * Shows the SMS code entry screen for the phone number passed in arguments, and forwards submits
 * and resend requests to the presenter built by SmsInputAssembler. A code passed in arguments is
 * prefilled and no code is requested. Otherwise a code is requested as soon as the views are set
 * up. A resend countdown, driven by posting to a Handler, keeps the resend label disabled until it
 * reaches zero. The presenter can end the countdown early through stopTimer or mark the entered
 * code as wrong through wrongSmsCode.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.sms_input_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginSettings
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.SmsInputAssembler
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter.SmsInputPresenter
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setMinWidth

class SmsInputFragment : BaseFragment<SmsInputPresenter>() , SmsInputView {

    override val phoneNumber: String get() = requireArguments().getString(PHONE, "")

    companion object {
        const val CODE = "code"
        private const val PHONE = "phone"
        // An empty code means no prefill, so initCode requests a fresh SMS instead.
        fun newInstance(phone: String, code: String = ""): SmsInputFragment {
            val args = Bundle()
            args.putString(CODE, code)
            args.putString(PHONE, phone)
            val fragment = SmsInputFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each tick decrements before it displays, so starting at 31 the label shows 30 down to 0 and
     * becomes clickable on the tick after that.
     */
    var secondsBeforeNextSendSms = 31
    val handler: Handler = Handler()

    override fun getLayoutResource() = R.layout.sms_input_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_smsinput_title))
        codeET.minimumWidth = setMinWidth(this, SmsLoginSettings.MINIMUM_SYMBOLS_COUNT)
        codeET.filters = arrayOf(InputFilter.LengthFilter(SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT))
        initCode()
        phoneNumberTxt.text = phoneNumber

        submitButton.setOnClickListener {
            presenter.submitButtonClicked(codeET.text.toString())
        }

        repeatRequestTxt.setOnClickListener {
            presenter.requestSmsCode()
            // The label is clickable only after the count has reached zero, when no earlier tick
            // is still posted, so restarting here does not run two countdowns.
            secondsBeforeNextSendSms = 31
            repeatSendSmsCodeTimer()
        }

        repeatSendSmsCodeTimer()
    }

    private fun initCode() {
        val code = arguments?.getString(CODE) ?: ""
        if (code.isNotEmpty()) {
            codeET.setText(code, TextView.BufferType.EDITABLE)
            submitButton.isEnabled = true
        } else {
            presenter.requestSmsCode()
        }
        // The watcher is attached after the prefill, so the setText above does not trigger it.
        // That is why the submit button is enabled by hand in the prefill branch.
        codeET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // For example, with fewer characters than the minimum the submit button stays
                // disabled, and deleting back below the minimum disables it again.
                submitButton.isEnabled = length >= SmsLoginSettings.MINIMUM_SYMBOLS_COUNT
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
    }

    override fun initPresenter() {
        SmsInputAssembler().assemble(this)
    }

    override fun stopTimer() {
        // Zeroing the count makes the next posted tick take the enabled branch, so the label
        // unlocks within about a second rather than at once.
        secondsBeforeNextSendSms = 0
    }

    override fun wrongSmsCode() {
        wrongSmsCodeTxt.visibility = View.VISIBLE
        val background = codeET.background as LayerDrawable
        val shape = background.findDrawableByLayerId(R.id.stroke) as GradientDrawable
        // Redraws the stroke layer of the field background in red, 1dp wide with 34dp dashes and
        // 6dp gaps, with each value converted from dp to pixels.
        shape.setStroke(UIUtils.convertDpToPixel(1f).toInt(), ContextCompat.getColor(requireContext(),R.color.red), UIUtils.convertDpToPixel(34f), UIUtils.convertDpToPixel(6f))
    }

    // Counts down once per second until the code may be requested again
    private fun repeatSendSmsCodeTimer() {
        // A tick that runs after the fragment has detached does nothing and posts no further tick,
        // which ends the countdown.
        context?.let {
            if (secondsBeforeNextSendSms <= 0) {
                repeatRequestTxt.isEnabled = true
                repeatRequestTxt.setTextColor(ContextCompat.getColor(it, R.color.apple_blue))
                repeatRequestTxt.text = getString(R.string.profile_smsinput_try_again)
            } else {
                secondsBeforeNextSendSms -= 1
                repeatRequestTxt.isEnabled = false
                repeatRequestTxt.setTextColor(ContextCompat.getColor(it, R.color.textDayGrey500NightGrey400))
                repeatRequestTxt.text = getString(R.string.profile_smsinput_try_again_with_arguments, secondsBeforeNextSendSms)
                handler.postDelayed({
                    repeatSendSmsCodeTimer()
                }, 1000)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any posted tick so that the countdown never touches views after they have been
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

}
