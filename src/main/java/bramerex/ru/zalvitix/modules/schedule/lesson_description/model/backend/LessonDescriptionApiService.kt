/*
 * Declares the Retrofit endpoints for checking, booking, cancelling and querying a lesson record.
 * Each method POSTs its DTO as the JSON body and returns an RxJava Observable that makes the call
 * on subscription.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LessonDescriptionApiService {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, ignoring any path
     * segment in the base URL.
     */
    @POST("/schedule/lesson_available_v3/")
    fun lessonAvailable(@Body lessonAvailableRequestDto: LessonAvailableRequestDto): Observable<LessonAvailableDto>

    /**
     * Wrapping in Response emits non-2xx replies as normal items for the caller to check, whereas
     * the NFC variant's bare ResponseBody signals them as errors.
     */
    @POST("/schedule/apply_for_group_lesson_v2/")
    fun applyForGroupLesson_v2(@Body groupLessonDto: ApplyForGroupLessonDtoV2): Observable<Response<ResponseBody>>

    @POST("/schedule/apply_for_group_lesson_nfc/")
    fun applyForGroupLessonNfc(@Body groupLessonDto: ApplyForGroupLessonDtoV2): Observable<ResponseBody>

    @POST("/schedule/apply_for_group_lesson/")
    fun applyForGroupLesson(@Body groupLessonDto: ApplyForGroupLessonDto): Observable<Response<ResponseBody>>

    @POST("/schedule/cancel_lesson/")
    fun cancelLesson(@Body groupLessonDto: ApplyForGroupLessonDto): Observable<Response<ResponseBody>>

    @POST("/schedule/get_record_status/")
    fun getRecordStatus(@Body groupLessonDto: ApplyForGroupLessonDto): Observable<Response<LessonStatus>>

}
