package bramerex.ru.zalvitix.modules.profile.oauth.model.interactor

import io.reactivex.Observable

interface OAuthLoginInteractor {
    /** The URL of the club's login page. */
    fun getOAuthLink(): Observable<String>

    /** Logs in with the page's authorization code; emits once the user is saved, fails otherwise. */
    fun login(code: String): Observable<*>
}
