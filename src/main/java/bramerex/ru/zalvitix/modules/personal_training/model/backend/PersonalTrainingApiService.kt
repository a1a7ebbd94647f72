/*
 * Describes the personal training backend calls as a Retrofit interface, each a POST with the
 * given object as request body, returning an RxJava Observable. Most calls decode the reply into
 * lists of services, busy slots or trainers; the two lesson calls return the raw Response so
 * callers can read the HTTP status and unparsed body. Paths begin with a slash, so Retrofit
 * resolves them from the host root of the base URL.
 */
package bramerex.ru.zalvitix.modules.personal_training.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.GetAvailableTrainersDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.GetBusyTimeDto
import bramerex.ru.zalvitix.modules.personal_training.model.entity.BusyTime
import bramerex.ru.zalvitix.modules.personal_training.model.entity.GetCoachServicesRequestBody
import bramerex.ru.zalvitix.modules.team.personal_appointment.model.dto.PersonalAppointmentTrainerDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalTrainingApiService {
    @POST("/team/get_coach_services/")
    fun getCoachServices(@Body dto: GetCoachServicesRequestBody): Observable<List<Service>>

    /**
     * Takes the same request type as getCoachServices but targets a different path.
     */
    @POST("/team/get_personal_appointment_services/")
    fun getAllServices(@Body dto: GetCoachServicesRequestBody): Observable<List<Service>>

    @POST("/team/get_coach_busy_time/")
    fun getBusyTime(@Body dto: GetBusyTimeDto): Observable<List<BusyTime>>

    @POST("/team/get_available_trainers/")
    fun getAvailableTrainers(@Body dto: GetAvailableTrainersDto): Observable<List<PersonalAppointmentTrainerDto>>

    @POST("/team/apply_for_personal_lesson/")
    fun applyForPersonalLesson(@Body dto: ApplyForPersonalLessonDto):
            Observable<Response<ResponseBody>>

    @POST("/accounts/set_appointment_for_approval/")
    fun setAppointmentForApproval(@Body dto: ApplyForPersonalLessonDto):
            Observable<Response<ResponseBody>>
}
