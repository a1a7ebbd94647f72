/*
 * Adds a ZalviTix-User-Info header to every request. The header is JSON serialized by Gson and
 * holds the app package name, the selected club's id and the platform, all read fresh from the DB
 * for each call.
 */
package bramerex.ru.zalvitix.network.interceptors

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import okhttp3.Interceptor
import okhttp3.Response
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.db.DB

/** Tells the backend who asks: the app, the platform and the selected club, as JSON in the ZalviTix-User-Info header. */
class AddZalviTixUserInfoInterceptor(private val db: DB, private val gson: Gson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing package name becomes an empty app_id, and with no selected club the club id is
        // null.
        val info = UserInfo(
            appId = ZalviTixApp.PACKAGE_NAME ?: "",
            clubId = db.getSelectedClubOrNull()?.club?.id
        )
        val request = chain.request().newBuilder()
            .header(HEADER, gson.toJson(info))
            .build()
        return chain.proceed(request)
    }

    private class UserInfo(
        @SerializedName("app_id") val appId: String,
        @SerializedName("club_id") val clubId: Int?,
        @SerializedName("platform") val platform: String = "android"
    )

    companion object {
        const val HEADER = "ZalviTix-User-Info"
    }
}
