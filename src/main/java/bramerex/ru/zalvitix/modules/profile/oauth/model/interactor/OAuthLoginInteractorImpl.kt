/*
 * Runs the two OAuth steps off the main thread. getOAuthLink unwraps the link from its DTO. login
 * exchanges the code, saves the returned user into the User singleton and persistent storage, then
 * registers the push token again and sends the analytics device id. Either Observable fails when
 * the answer lacks the link or the user.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager

class OAuthLoginInteractorImpl(
    private val fcmTokenManager: FcmTokenManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : OAuthLoginInteractor {

    /**
     * There is no observeOn here, so subscribers receive the link on the IO thread unless they
     * switch threads themselves.
     */
    override fun getOAuthLink(): Observable<String> =
        ServiceFactory.getOAuthLoginApiService()
            .getOAuthLink()
            .subscribeOn(Schedulers.io())
            .map { it.link ?: throw IllegalStateException("No OAuth link in the answer") }

    override fun login(code: String): Observable<*> =
        ServiceFactory.getOAuthLoginApiService()
            .login(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val user = response.body()?.user
                // Both a non-2xx status and a body without a user fail, and the message carries
                // the HTTP code.
                if (!response.isSuccessful || user == null) {
                    throw IllegalStateException("OAuth login failed: ${response.code()}")
                }
                saveUser(user)
                user
            }

    private fun saveUser(user: UserDto) {
        User.getInstance().isAuthenticated = true
        User.getInstance().name = user.name
        User.getInstance().lastName = user.lastName
        User.getInstance().gender = user.gender
        User.getInstance().email = user.email
        User.getInstance().imageURL = user.imageURL
        // the server sends year-month-day; the app keeps day.month.year
        val bd = user.birthDate.split("-")
        // For example, 1990-05-21 becomes 21.05.1990; a date without exactly three parts is stored
        // as empty.
        User.getInstance().birthDate = if (bd.size == 3) bd[2] + "." + bd[1] + "." + bd[0] else ""

        // The user is persisted only after every field above has been set.
        userManager.persistUser()
        userManager.constructUser()

        // The token is first invalidated on the backend and then sent again, in that order.
        fcmTokenManager.invalidateTokenOnBackend()
        fcmTokenManager.send()
        analyticsManager.sendYandexMetricaDeviceId()
    }
}
