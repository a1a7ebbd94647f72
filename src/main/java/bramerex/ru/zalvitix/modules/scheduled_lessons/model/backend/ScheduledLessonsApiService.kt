/*
 * Retrofit declarations for booked lessons: one GET returns the list, and two POSTs cancel a
 * booking by its appointment id.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.CancelLessonDto
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.ScheduledLesson

interface ScheduledLessonsApiService {

    @GET("/accounts/get_scheduled_lessons/")
    fun getScheduledLessons(): Observable<List<ScheduledLesson>>

    /**
     * Returns the raw Response, so an HTTP error status does not fail the Observable and callers
     * check the code themselves.
     */
    @POST("/schedule/cancel_lesson/")
    fun cancelLesson(@Body dto: CancelLessonDto): Observable<Response<ResponseBody>>

    /**
     * Takes the same body as cancelLesson but posts to a different endpoint.
     */
    @POST("/team/cancel_not_approved_lesson/")
    fun cancelNotApprovedLesson(@Body dto: CancelLessonDto): Observable<Response<ResponseBody>>
}
