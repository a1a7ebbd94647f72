/*
 * Base presenter for SMS login, bound to SmsLoginView and SmsLoginInteractor through
 * BasePresenter; subclasses implement the submit and resend actions.
 */
package bramerex.ru.zalvitix.modules.profile.login.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.zalvitix.modules.profile.login.view.SmsLoginView

abstract class SmsLoginPresenter(interactor: SmsLoginInteractor) :
    BasePresenter<SmsLoginView, SmsLoginInteractor>(interactor) {

    /** Phone entered: asks for the code; code entered: logs in. */
    abstract fun submitButtonTapped(phone: String, code: String)

    /**
     * Asks the backend again for a code for the same phone.
     */
    abstract fun repeatRequestSmsCode(phone: String)
}
