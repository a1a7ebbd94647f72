/*
 * Receives the phone-number submit and the user-agreement setup from its view.
 */
package bramerex.ru.zalvitix.modules.profile.login2.presenter

interface SmsLogin2Presenter {
    fun submitButtonClicked(phoneNumber: String)
    fun initUserAgreement()
}
