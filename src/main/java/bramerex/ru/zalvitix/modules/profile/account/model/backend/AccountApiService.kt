/*
 * Retrofit endpoints for the client profile: a GET returns the full profile, and a POST logs out
 * one device.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.profile.account.model.dto.AccountResponse

interface AccountApiService {

    @GET("/accounts/get_full_client_profile/")
    fun getFullProfile(): Observable<AccountResponse>

    /**
     * Returning the raw Response lets the caller read the HTTP status; the device id goes as a
     * query parameter.
     */
    @POST("/accounts/logout/")
    fun exitFromUserAccount(@Query("device_id") deviceId: String): Observable<Response<ResponseBody>>
}
