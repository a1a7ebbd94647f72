/*
 * Checks the entered phone number and sends the user to the next login step, and builds the user
 * agreement text shown on the login screen. submitButtonClicked shows an alert for short input;
 * otherwise the global login flow setting picks between the user data screen and the SMS code
 * screen. initUserAgreement joins the configured agreement parts into one Spannable, turning each
 * link part into a clickable, underlined span.
 */
package bramerex.ru.zalvitix.modules.profile.login2.presenter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.login2.router.SmsLogin2Router
import bramerex.ru.zalvitix.modules.profile.login2.view.SmsLogin2View

class SmsLogin2PresenterImpl(
    view: SmsLogin2View,
    private val router: SmsLogin2Router,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter2<SmsLogin2View>(view), SmsLogin2Presenter {

    override fun submitButtonClicked(phoneNumber: String) {
        // Only the length is checked here: 5 characters shows the alert and 6 passes, whatever the
        // characters are.
        if (phoneNumber.length < 6) {
            view?.showDialog("", resourcesProvider.getString(R.string.profile_login2_alert_msg_input_phoen))
        } else {
            // The FITPASS_SMS flow skips the SMS code screen and hands the number straight to user
            // data input.
            if (Settings.LOGIN_FLOW == LoginFlow.FITPASS_SMS) {
                router.openUserInputData(phoneNumber)
            } else {
                router.openSmsInput(phoneNumber)
            }
        }
    }

    override fun initUserAgreement() {
        val parts = ClubSettings.get().loginUserAgreement
        // With no configured parts the view falls back to its own default agreement text.
        if (parts.isEmpty()) {
            view?.showDefaultUserAgreement()
        } else {
            val ssb = SpannableStringBuilder()
            for (inf in parts) {
                if (inf.startText != null) {
                    ssb.append(inf.startText?.value)
                }
                // A part missing its link or its link text adds only its start text.
                if (inf.link == null || inf.linkText == null) {
                    continue
                }
                val link = inf.link
                val urlText = SpannableString(inf.linkText?.value)
                val text = inf.linkText?.value

                // Clickable, underlined link text that opens the agreement URL
                val spannableLinkText = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        view?.openUrl(link!!)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The parent's default link styling is applied first, and then its color
                        // is replaced with the app's primary color.
                        super.updateDrawState(ds)
                        ds.color = Settings.COLOR_PRIMARY
                        ds.isUnderlineText = true
                    }
                }
                text?.let {
                    // The span covers the whole link text; the text's own null check leaves
                    // urlText unstyled if it is null.
                    urlText.setSpan(spannableLinkText, 0, it.length, 0)
                }
                ssb.append(urlText)
            }
            // The builder holds every part in order, with each link span attached to its own text.
            view?.showUserAgreement(ssb as Spannable)
        }
    }
}
