/*
 * Lists what the SMS code presenter can call on, or read from, its screen.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.view

import bramerex.ru.zalvitix.base.BaseView

interface SmsInputView: BaseView {
    fun stopTimer()
    val phoneNumber: String
    fun wrongSmsCode()
}
