/*
 * Drives the SMS code screen. It requests a code using the phone from the view and the profile
 * data held in the User singleton, then submits the entered code. Each interactor outcome arrives
 * through a SmsLoginInteractorOutput callback and becomes a view update. Every callback except
 * successRequestSmsCode hides the progress bar that submitButtonClicked shows.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter

import android.content.Context
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorOutput
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.router.SmsInputRouter
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputView
import bramerex.ru.zalvitix.user.User

class SmsInputPresenterImpl(
    view: SmsInputView,
    private val interactor: SmsLoginInteractor,
    private val router: SmsInputRouter,
    private val resourcesProvider: ResourcesProviderImpl,
    private val context: Context
) : BasePresenter2<SmsInputView>(view), SmsInputPresenter, SmsLoginInteractorOutput {

    /**
     * Strips the mask characters plus, parentheses, spaces and dashes; for example "+7 (912)
     * 345-67-89" becomes "79123456789". With no view, the result is an empty string.
     */
    private fun phone(): String = (view?.phoneNumber ?: "")
        .replace("+", "")
        .replace("(", "")
        .replace(")", "")
        .replace(" ", "")
        .replace("-", "")

    override fun requestSmsCode() {
        // the data typed in the registration form (FITPASS_SMS) goes with the request; empty otherwise
        val user = User.getInstance()
        // Both requestSmsCode and submitButtonClicked read the phone from the view at call time,
        // so the number is never cached.
        interactor.requestSmsCode(phone(), user.name, user.lastName, user.birthDate, user.gender)
    }

    override fun submitButtonClicked(code: String) {
        view?.showProgressBar()
        // The context goes to the interactor together with the cleaned phone and the code exactly
        // as typed.
        interactor.checkSmsCode(phone(), code, context)
    }

    override fun successRequestSmsCode() {
        //Nothing
    }

    override fun errorRequestSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        // The request failed, so the timer is stopped as well as the error being shown.
        view?.stopTimer()
    }

    override fun successLogin() {
        view?.hideProgressBar()
        router.openPendingModule()
    }

    override fun loginError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    /**
     * A wrong code keeps the user on this screen with the view's wrong-code state instead of the
     * common error.
     */
    override fun wrongSmsCode() {
        view?.hideProgressBar()
        view?.wrongSmsCode()
    }

    override fun userNotFound() {
        view?.hideProgressBar()
        // The dialog has an empty title, and its message comes from a string resource.
        view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_users_already_exist))
    }
}
