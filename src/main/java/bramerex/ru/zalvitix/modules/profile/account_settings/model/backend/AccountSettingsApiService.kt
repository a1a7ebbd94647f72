/*
 * Retrofit endpoints for account settings: read the agreement status, set the ads and
 * community-display flags through GET query parameters, and delete the account. Only setAdsStatus
 * wraps its body in Response, so only its caller can see the HTTP status.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import bramerex.ru.zalvitix.modules.profile.account_settings.model.dto.AgreementStatusResponse

interface AccountSettingsApiService {

    @GET("/accounts/get_agreement_status/")
    fun getAgreementStatus(): Observable<AgreementStatusResponse>

    @GET("/accounts/set_ads_status/")
    fun setAdsStatus(@Query("agreement") status: Boolean): Observable<Response<ResponseBody>>

    @GET("/accounts/set_community_display/")
    fun setCommunityDisplay(@Query("display") status: Boolean): Observable<ResponseBody>

    @GET("/accounts/delete_account/")
    fun deleteAccount(): Observable<ResponseBody>
}
