package bramerex.ru.zalvitix.modules.trainer_services.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.zalvitix.modules.trainer_services.model.dto.TrainerServicesForPurchaseDto

interface TrainerServicesApiService {

    @POST("/team/get_trainer_services_for_purchase/")
    fun getTrainerServicesForPurchase(@Body dto: CoachServicesRequestDto): Observable<TrainerServicesForPurchaseDto>
}
