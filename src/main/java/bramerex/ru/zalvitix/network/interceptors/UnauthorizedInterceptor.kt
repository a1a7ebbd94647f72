package bramerex.ru.zalvitix.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import bramerex.ru.zalvitix.user.UserManager

/** A 401 from the backend means the session is over: the user is signed out. */
class UnauthorizedInterceptor(private val userManager: UserManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The response is still returned after logout, so the caller sees the 401 too.
        if (response.code == HTTP_UNAUTHORIZED) {
            userManager.logout()
        }
        return response
    }

    companion object {
        private const val HTTP_UNAUTHORIZED = 401
    }
}
