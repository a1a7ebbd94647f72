/*
 * Contract for family-account lesson calls, all but changeUserToken returning an RxJava Observable
 * that callers subscribe to for the result. The status queries emit an AccountRecordStatusItem.
 * Booking and cancelling emit the whole Retrofit Response, so the caller reads the HTTP status
 * itself. changeUserToken returns nothing and is the only member that gives no Observable back.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.interactor

import io.reactivex.Observable

import java.util.Date

import okhttp3.ResponseBody

import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

import retrofit2.Response

interface FamilySubscribeInteractor {
  fun getFamilyUsers(): Observable<List<UserDto>>
  fun changeUserToken(token: String)
  fun isLessonAvailableForClient(appointmentId: String, date: Date): Observable<AccountRecordStatusItem>
  fun getRecordStatus(appointmentId: String, clientId: String): Observable<AccountRecordStatusItem>
  fun onRequestRecordStatus(appointmentId: String, date: Date, clientId: String): Observable<AccountRecordStatusItem>
  /**
   * The lesson is passed as a whole TimeTableLessonData, while cancelling takes only its id as a
   * string.
   */
  fun applyForGroupLesson(clientId: String, lesson: TimeTableLessonData): Observable<Response<ResponseBody>>
  fun cancelClientLesson(clientId: String, lessonId: String): Observable<Response<ResponseBody>>
}
