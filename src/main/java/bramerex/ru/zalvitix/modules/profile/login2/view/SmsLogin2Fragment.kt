/*
 * Runs the phone-number login screen: the submit button forwards the typed phone number to the
 * presenter only after the agreement checkbox is ticked, otherwise it shows a dialog. The
 * presenter is wired in by SmsLogin2Assembler in initPresenter. initViewsKotlin sets up the views,
 * installs the phone mask and then asks the presenter for the user agreement. The agreement text
 * is drawn through either showDefaultUserAgreement or showUserAgreement. A settings flag can add a
 * button that opens a Telegram bot link carrying the club's subdomain.
 */
package bramerex.ru.zalvitix.modules.profile.login2.view

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.android.synthetic.main.sms_login_fragment2.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginSettings
import bramerex.ru.zalvitix.modules.profile.login2.SmsLogin2Assembler
import bramerex.ru.zalvitix.modules.profile.login2.presenter.SmsLogin2Presenter

class SmsLogin2Fragment : BaseFragment<SmsLogin2Presenter>(), SmsLogin2View {

    override fun getLayoutResource(): Int = R.layout.sms_login_fragment2

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()
        agreeCheckBox.buttonTintList =
            ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        submitButton.setOnClickListener {
            if (!agreeCheckBox.isChecked) {
                val title = getString(R.string.prfile_login_alert_title_need_confirm)
                val message = getString(R.string.profile_login_alert_message_confirm)
                showDialog(title, message)
            } else {
                // The text sent is what the field displays, so it includes the country code and
                // the mask's brackets, spaces and dashes.
                presenter.submitButtonClicked(phoneEditText.text.toString())
            }
        }
        // Without the flag the Telegram button keeps its layout visibility and gets no click
        // handler.
        if (SmsLoginSettings.USE_TELEGRAM) {
            telegramButton.visibility = View.VISIBLE
            telegramButton.setOnClickListener {
                // The club's subdomain is passed to the bot as the start parameter
                val subdomain = Settings.BACKEND_URL
                    .replace("https://", "")
                    .replace(".clubadmin.example/", "")
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://t.me/foobartest_bot?start=$subdomain")
                )
                // If the fragment has no activity at the moment of the click, nothing is launched.
                lifecycleActivity?.startActivity(intent)
            }
        }
        // The mask is installed before the agreement request, so the phone field is ready however
        // the presenter answers.
        initPhoneEditText()
        presenter.initUserAgreement()
    }

    override fun initPresenter() {
        SmsLogin2Assembler().assemble(this)
    }

    override fun showDefaultUserAgreement() {
        // Only the second part is coloured, but the click listener covers the whole TextView, so a
        // tap anywhere opens the personal agreement URL.
        val second = SpannableString(FormSettings.USER_AGREEMENT_SECOND_PART)
        second.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.apple_blue)), 0, second.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        userAgreement.text = TextUtils.concat(FormSettings.USER_AGREEMENT_FIRST_PART, " ", second)
        userAgreement.setOnClickListener {
            openUrl(ClubSettings.get().personalAgreement)
        }
    }

    override fun showUserAgreement(agreement: Spannable) {
        // LinkMovementMethod is needed for clickable spans in the supplied text to react to taps;
        // plain setText alone would leave them inert.
        userAgreement.movementMethod = LinkMovementMethod.getInstance()
        userAgreement.setText(agreement, TextView.BufferType.SPANNABLE)
    }

    private fun initPhoneEditText() {
        // After the country code, the bracketed groups give slots of 3, 3, 2 and 2 characters, for
        // ten characters in all.
        val mask = FormSettings.COUNTRY_CODE + " ([___]) [___]-[__]-[__]"
        val listener = MaskedTextChangedListener(mask, true, phoneEditText, null, null)
        // The same listener serves as text watcher and focus listener, so the mask is applied both
        // while typing and when focus changes.
        phoneEditText.addTextChangedListener(listener)
        phoneEditText.onFocusChangeListener = listener

        // The country code is pre-filled only into an empty field, so restored or already typed
        // text is not overwritten.
        if (phoneEditText.text.isNullOrEmpty()) {
            phoneEditText.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
    }

}
