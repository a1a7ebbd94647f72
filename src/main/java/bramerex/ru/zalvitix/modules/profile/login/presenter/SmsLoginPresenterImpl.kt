/*
 * Runs a two-step SMS login: the first submit requests a code for the phone number, and a later
 * submit checks the code the user entered. Each phone number is checked for length and stripped of
 * formatting before it goes to the interactor. The interactor answers through the
 * SmsLoginInteractorOutput callbacks below. Each callback hides the progress bar and then shows a
 * dialog or generic error, stops the resend timer, or hands navigation to the router.
 */
package bramerex.ru.zalvitix.modules.profile.login.presenter

import android.util.Log
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorOutput
import bramerex.ru.zalvitix.modules.profile.login.router.SmsLoginRouter

class SmsLoginPresenterImpl(
        interactor: SmsLoginInteractor,
        val resourcesProvider: ResourcesProviderImpl
) : SmsLoginPresenter(interactor), SmsLoginInteractorOutput {

    /**
     * Must be assigned before successLogin runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: SmsLoginRouter

    override fun successRequestSmsCode() {
        //Nothing
    }

    /**
     * The visibility of the confirmation block picks the step: while it is hidden the tap requests
     * a code, and once it is visible the entered code is verified.
     */
    override fun submitButtonTapped(phone: String, code: String) {
        Log.d(TAG, "phone: $phone")

        // The length counts the formatted text, mask characters and country code included, not
        // just the digits.
        if (phone.length < 6) {
            view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_phone_number))
            return
        }

        // Strips the formatting that the fragment's input mask inserts, e.g. "+1 (234) 567-89-01"
        // becomes "12345678901".
        val sendPhone = phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")

        if (view.isSecretCodeTextFieldHidden()) {
            // The block is shown before the request finishes, so the next tap takes the verify
            // branch whatever the request's outcome.
            view.showConfitmationCodeBlock()
            interactor.requestSmsCode(sendPhone)
        } else {
            if (code.isEmpty()) {
                view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_code_fron_sms))
                return
            }
            // The progress bar shown here is hidden by whichever result callback the interactor
            // fires: successLogin, userNotFound, loginError or wrongSmsCode.
            interactor.checkSmsCodeForClub(sendPhone, code)
            view.showProgressBar()
        }
    }

    override fun repeatRequestSmsCode(phone: String) {
        Log.d(TAG, "repeatRequestSmsCode")
        Log.d(TAG, "phone: $phone")

        if (phone.length < 6) {
            view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_phone_number))
            return
        }

        // The same cleanup as in submitButtonTapped, so both paths send the phone number in the
        // same form.
        val sendPhone = phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")

        interactor.requestSmsCode(sendPhone)
    }

    override fun errorRequestSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        // Zeroes the fragment's countdown, so its next pending tick re-enables the resend link
        // instead of counting on.
        view?.stopTimer()
    }

    override fun successLogin() {
        view?.hideProgressBar()
        router.openUserInputDataModule()
    }

    override fun userNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_users_already_exist))
    }

    override fun loginError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun wrongSmsCode() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_invalid_sms_code))
    }

    companion object {
        val TAG = "SmsLoginPresenterImpl"
    }

}
