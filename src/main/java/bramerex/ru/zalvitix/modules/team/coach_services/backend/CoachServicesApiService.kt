/*
 * Retrofit endpoint that posts the services request and receives one coach's services shaped as a
 * single shop Category.
 */
package bramerex.ru.zalvitix.modules.team.coach_services.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto

interface CoachServicesApiService {

    @POST("/team/get_trainer_services/")
    fun getCoachServices(@Body dto: CoachServicesRequestDto): Observable<Category>
}
