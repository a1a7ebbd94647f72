/*
 * Retrofit endpoints that freeze a membership. The first sends a number of days and the second a
 * start and stop date; both return the raw response body.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.profile.freeze2.model.entity.FreezeBody
import bramerex.ru.zalvitix.modules.profile.freeze2.model.entity.FreezeBody2

interface FreezeApiService {

    @POST("/accounts/freeze_membership/")
    fun freezeMemebership(@Body body: FreezeBody): Observable<ResponseBody>

    @POST("/accounts/freeze_membership_v2/")
    fun freeze2(@Body body: FreezeBody2): Observable<ResponseBody>
}
