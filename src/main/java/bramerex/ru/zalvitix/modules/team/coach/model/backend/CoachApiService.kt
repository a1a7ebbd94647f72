/*
 * Retrofit endpoints. One fetches a trainer's profile by trainer id and club id. The other posts a
 * trainer rating, whose reply is read as a raw body.
 */
package bramerex.ru.zalvitix.modules.team.coach.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto

interface CoachApiService {

    @GET("/team/get_trainer/")
    fun getTrainer(@Query("trainer_id") trainerId: String,
                   @Query("club_id") clubId: Int): Observable<CoachDto>

    @POST("/team/rate_trainer/")
    fun rateTrainer(@Body dto: CoachRateRequestDto): Observable<ResponseBody>
}
