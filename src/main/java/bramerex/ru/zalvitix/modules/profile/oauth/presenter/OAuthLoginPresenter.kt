package bramerex.ru.zalvitix.modules.profile.oauth.presenter

interface OAuthLoginPresenter {
    /** Loads the club's login page link and shows it. */
    fun requestData()

    /** Exchanges the code the login page redirected with for a session. */
    fun login(authCode: String)
}
