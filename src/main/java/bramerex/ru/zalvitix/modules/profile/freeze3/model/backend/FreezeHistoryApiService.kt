/*
 * Retrofit endpoints for a membership's freezes: one fetches the freeze history as a list, the
 * other lifts one freeze by its id.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.FreezeDto

interface FreezeHistoryApiService {

    @GET("/accounts/get_freeze_history/")
    fun getFreezeHistory(@Query("id") membershipId: String): Observable<List<FreezeDto>>

    /**
     * Wrapped in Response so the caller can read the HTTP status as well as the body.
     */
    @GET("/accounts/unfreeze_membership/")
    fun unfreeze(@Query("id") membershipId: String, @Query("freeze_id") freezeId: String): Observable<Response<ResponseBody>>
}
