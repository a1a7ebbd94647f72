package bramerex.ru.zalvitix.network.interceptors

import android.content.Context

/**
 * Keeps the backend session cookie ("name=value[; name2=value2]") in SharedPreferences:
 * SaveCookieInterceptor stores what a response sets, AddCookiesInterceptor sends it with the next request.
 * A family member's token is a session cookie too (saveToken switches the session to that member).
 */
class CookieManager(context: Context) {

    private val preferences = context.applicationContext
        .getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    fun saveToken(token: String) {
        preferences.edit().putString(COOKIE_KEY, token).apply()
    }

    fun loadToken(): String = preferences.getString(COOKIE_KEY, "") ?: ""

    fun clear() {
        preferences.edit().remove(COOKIE_KEY).apply()
    }

    companion object {
        const val STORAGE_NAME = "cookies"
        private const val COOKIE_KEY = "session_cookie"
    }
}
