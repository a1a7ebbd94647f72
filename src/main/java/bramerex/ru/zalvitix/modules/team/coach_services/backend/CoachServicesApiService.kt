package bramerex.ru.zalvitix.modules.team.coach_services.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto

interface CoachServicesApiService {

    @POST("/team/get_trainer_services/")
    fun getCoachServices(@Body dto: CoachServicesRequestDto): Observable<Category>
}
