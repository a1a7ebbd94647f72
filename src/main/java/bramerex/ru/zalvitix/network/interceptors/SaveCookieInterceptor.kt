package bramerex.ru.zalvitix.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** Stores the cookies a response sets (name=value pairs, attributes dropped) as the session cookie. */
class SaveCookieInterceptor(private val cookieManager: CookieManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val cookies = response.headers("Set-Cookie")
            .map { it.substringBefore(";").trim() }
            .filter { it.isNotEmpty() }
        if (cookies.isNotEmpty()) {
            cookieManager.saveToken(cookies.joinToString("; "))
        }
        return response
    }
}
