package bramerex.ru.zalvitix.modules.profile.login.model.interactor

/** An interactor output told when the backend refused the user's session (401): the user has to log in. */
interface AuthInteractorOutput {

    fun authFailed()
}
