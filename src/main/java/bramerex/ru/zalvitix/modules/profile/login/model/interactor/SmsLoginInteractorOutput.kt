package bramerex.ru.zalvitix.modules.profile.login.model.interactor

/** What the SMS login interactor reports to its presenter. */
interface SmsLoginInteractorOutput {
    fun successRequestSmsCode()
    fun errorRequestSmsCode()
    fun successLogin()
    fun loginError()
    fun wrongSmsCode()
    fun userNotFound()
}
