/*
 * Declares the Retrofit endpoint that POSTs an IdBody to the membership route and emits the parsed
 * MembershipDetail through an RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.IdBody
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import retrofit2.http.Body
import retrofit2.http.POST

interface MembershipDetailApiService {

    @POST("/accounts/get_membership/")
    fun getMembershipDetail(@Body id: IdBody): Observable<MembershipDetail>
}
