/*
 * Login screen that collects a masked phone number and an SMS code and passes button taps to the
 * presenter. The submit button's text also serves as the step marker: after any submit that
 * reaches the presenter, it reads SEND_TEXT. From then on, the agreement checkbox must be checked
 * before another submit is passed on. When the presenter reveals the confirmation block, a resend
 * countdown starts. The handler drives it by reposting repeatSendSmsCodeTimer every second, and
 * those posts are cleared in onDestroyView.
 */
package bramerex.ru.zalvitix.modules.profile.login.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.android.synthetic.main.sms_login_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginAssembler
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginSettings
import bramerex.ru.zalvitix.modules.profile.login.presenter.SmsLoginPresenter

class SmsLoginFragment : BaseFragment<SmsLoginPresenter>(), SmsLoginView {

    override fun requestData() {
        //Nothing
    }

    /**
     * Starts at 31 because the timer decrements before showing the value. A run therefore shows 30
     * down to 0, one per second, and re-enables the link on the tick after that, about 31 seconds
     * in.
     */
    var secondsBeforeNextSendSms = 31

    /**
     * The no-argument Handler posts to the Looper of the thread that creates the fragment.
     */
    val handler = Handler()

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_login_title))

        initPhoneEditText()

        repeatSendSmsCode.setOnClickListener { repeatSendSmsCodeTapped() }

        initUserAgreementText()

        description.text = SmsLoginSettings.DESCRIPTION

        submitButton.setOnClickListener { submitButtonTapped() }
        submitButton.text = SmsLoginSettings.GET_SMS_CODE_TEXT

        checkBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)

        code.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    /**
     * Настраивает поле ввода телефона
     */
    private fun initPhoneEditText() {
        // Bracketed groups are input slots, so the text reads like COUNTRY_CODE (xxx) xxx-xx-xx.
        // These are exactly the characters the presenter strips before sending.
        val affineFormats = FormSettings.COUNTRY_CODE + " ([___]) [___]-[__]-[__]"
        // One listener instance serves both as the text watcher and as the focus listener.
        val listener = MaskedTextChangedListener(affineFormats, true, phone, null, null)
        phone.addTextChangedListener(listener)
        phone.onFocusChangeListener = listener
        // Prefills only an empty field, so any text already in it is kept.
        if (phone.text == null || phone.text.isEmpty()) {
            phone.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
        phone.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    /**
     * Повторно отправляет смс
     */
    private fun repeatSendSmsCodeTapped() {
        val presenter = getPresenter()
        presenter.repeatRequestSmsCode(phone.text.toString())
        // The link is disabled while a countdown runs, so a tap here only starts a new chain of
        // ticks after the previous one has ended.
        secondsBeforeNextSendSms = 31
        repeatSendSmsCodeTimer()
    }

    /**
     * Настроечное сообщение для пользовательского соглашения
     */
    private fun initUserAgreementText() {
        val secondPart = SpannableString(FormSettings.USER_AGREEMENT_SECOND_PART)
        // Underlines the whole second part; the first part and the space stay plain.
        secondPart.setSpan(UnderlineSpan(), 0, secondPart.length, 0)
        userAgreement.text = TextUtils.concat(FormSettings.USER_AGREEMENT_FIRST_PART, " ", secondPart)
        userAgreement.setOnClickListener { openUrl(ClubSettings.get().personalAgreement) }
    }

    /**
     * Обрабатывает нажатие на кнопку отправки
     */
    private fun submitButtonTapped() {
        hideKeyboard()
        phone.clearFocus()
        code.clearFocus()
        submitButton.requestFocus()

        // The agreement check only applies once the label has switched to SEND_TEXT, so the first
        // tap, which requests the code, passes without the checkbox.
        if (submitButton.text.toString() == SmsLoginSettings.SEND_TEXT && !checkBox.isChecked) {
            val title = getString(R.string.prfile_login_alert_title_need_confirm)
            val message = getString(R.string.profile_login_alert_message_confirm)
            showAlert(title, message)
            return
        }

        val presenter = getPresenter()
        presenter.submitButtonTapped(phone.text.toString(), code.text.toString())
        // The label is set even when the presenter rejected the input with a dialog, e.g. a short
        // phone number. The next tap then needs the checkbox too.
        submitButton.setText(SmsLoginSettings.SEND_TEXT, TextView.BufferType.EDITABLE)
    }

    override fun showConfitmationCodeBlock() {
        confirmationCodeBlock.visibility = View.VISIBLE
        secondsBeforeNextSendSms = 31
        repeatSendSmsCodeTimer()
    }

    override fun stopTimer() {
        secondsBeforeNextSendSms = 0
    }

    /**
     * The presenter reads this to decide between requesting a code and verifying one.
     */
    override fun isSecretCodeTextFieldHidden() = confirmationCodeBlock.visibility != View.VISIBLE

    override fun initPresenter() {
        SmsLoginAssembler().assemble(this)
    }

    override fun getLayoutResource() = R.layout.sms_login_fragment

    fun repeatSendSmsCodeTimer() {
        // Returns without reposting once the fragment is detached, which ends the chain of ticks.
        val context = this.context ?: return

        if (secondsBeforeNextSendSms <= 0) {
            repeatSendSmsCode.isEnabled = true
            repeatSendSmsCode.setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
            repeatSendSmsCode.text = getString(R.string.profile_login_text_send_code_again)
        } else {
            secondsBeforeNextSendSms--
            repeatSendSmsCode.isEnabled = false
            repeatSendSmsCode.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
            repeatSendSmsCode.text = getString(R.string.profile_login_text_send_code_again_with_arguments, secondsBeforeNextSendSms)
            // Reschedules itself every second until the counter reaches zero.
            handler.postDelayed({ repeatSendSmsCodeTimer() }, 1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending ticks so that no callback touches the fragment's views after they are
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

}
