/*
 * Retrofit calls for OAuth login: one fetches the login page link, the other exchanges the
 * authorization code, sent as a query parameter, for the same user response SMS login uses.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.oauth.model.dto.OAuthLinkDto

interface OAuthLoginApiService {

    @GET("/accounts/get_oauth_link/")
    fun getOAuthLink(): Observable<OAuthLinkDto>

    @GET("/accounts/oauth_login/")
    fun login(@Query("authorization_code") code: String): Observable<Response<SmsLoginResponse>>
}
