/*
 * Puts the stored session cookie on each outgoing request as its Cookie header.
 */
package bramerex.ru.zalvitix.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored session cookie with every request. */
class AddCookiesInterceptor(private val cookieManager: CookieManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cookie = cookieManager.loadToken()
        // A blank token, as after clear, sends the request unchanged, with no Cookie header.
        val request = if (cookie.isNotBlank()) {
            chain.request().newBuilder().header("Cookie", cookie).build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}
