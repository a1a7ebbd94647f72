/*
 * Retrofit declaration of the request for a trainer's services that can be bought. The request DTO
 * is serialized as the POST body, and the answer is a single products wrapper.
 */
package bramerex.ru.zalvitix.modules.trainer_services.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.zalvitix.modules.trainer_services.model.dto.TrainerServicesForPurchaseDto

interface TrainerServicesApiService {

    @POST("/team/get_trainer_services_for_purchase/")
    fun getTrainerServicesForPurchase(@Body dto: CoachServicesRequestDto): Observable<TrainerServicesForPurchaseDto>
}
