/*
 * Declares the actions the SMS code screen forwards: submitting and requesting codes.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter

interface SmsInputPresenter {
    fun submitButtonClicked(code: String)
    fun requestSmsCode()
}
