/*
 * Retrofit endpoint that fetches the trainers of one service, sending the id as the service_id
 * query parameter and returning the result as an RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.backend

import io.reactivex.Observable

import bramerex.ru.zalvitix.modules.profile.service_coaches.model.dto.ServiceCoachDto

import retrofit2.http.GET
import retrofit2.http.Query

interface ServiceCoachesApi {
    @GET("/appointments/get_service_trainers/")
    fun getServiceCoaches(
        @Query("service_id") serviceId: String
    ): Observable<ServiceCoachDto>
}
