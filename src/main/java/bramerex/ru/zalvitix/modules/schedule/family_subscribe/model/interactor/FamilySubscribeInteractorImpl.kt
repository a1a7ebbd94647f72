/*
 * Loads family members and group-lesson status for a chosen client, and sends booking and
 * cancellation requests, all as RxJava Observables over the family and lesson API services.
 * Per-client calls first save the client id as the cookie manager's token, which stays changed
 * after the call. Network work runs on background schedulers, and the combined status, booking and
 * cancel streams deliver on the main thread.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapperImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.util.DateFormatterJson

import retrofit2.Response

class FamilySubscribeInteractorImpl(
    private val db: DB,
    private val cookieManager: CookieManager
) : FamilySubscribeInteractor {

  /**
   * The family list passes through two mappers in turn: the profile mapper turns the API response
   * into users, then the subscribe mapper reshapes that list using the cookie manager.
   */
  override fun getFamilyUsers(): Observable<List<UserDto>> {
    return ServiceFactory.getMyFamilyApiService().myFamily
        .subscribeOn(Schedulers.newThread())
        .map { MyFamilyDtoMapperImpl(cookieManager).map(it) }
        .map { FamilySubscribeMapperImpl().mapFamily(it, cookieManager) }
  }

  override fun changeUserToken(token: String) {
    cookieManager.saveToken(token)
  }

  override fun isLessonAvailableForClient(appointmentId: String, date: Date):
      Observable<AccountRecordStatusItem> {
    // The club id and date are read when the method runs, not when the Observable is subscribed.
    val clubId = db.getSelectedClubId()
    val formattedDate = DateFormatterJson.format(date)
    val dto = LessonAvailableRequestDto(appointmentId, formattedDate, clubId)
    return ServiceFactory.getLessonDescriptionApiService().lessonAvailable(dto)
        .subscribeOn(Schedulers.io())
        .map {
          // The availability response fills every field except entry, which is always false here;
          // onRequestRecordStatus replaces it with the record-status value.
          AccountRecordStatusItem(
              shouldHideAppointmentButton = it.shouldHideAppointmentButton,
              availableSlots = it.availableSlots,
              errorCode = it.errorCode,
              access = it.access,
              price = it.price,
              entry = false
          )
        }
  }

  override fun getRecordStatus(appointmentId: String, clientId: String): Observable<AccountRecordStatusItem> {
    // The token changes as soon as the method is called, before anyone subscribes to the returned
    // Observable.
    cookieManager.saveToken(clientId)
    val dto = ApplyForGroupLessonDto(appointmentId)
    return ServiceFactory.getLessonDescriptionApiService().getRecordStatus(dto)
        .subscribeOn(Schedulers.io())
        .map {
          val entry = it.body()!!.entry
          // Only entry comes from the server here; the other fields are fixed values that the zip
          // in onRequestRecordStatus discards.
          return@map AccountRecordStatusItem(
              shouldHideAppointmentButton = false,
              availableSlots = null,
              errorCode = null,
              access = false,
              price = 0F,
              entry = entry
          )
        }
  }

  override fun onRequestRecordStatus(appointmentId: String, date: Date, clientId: String):
      Observable<AccountRecordStatusItem> {
    // Both calls run here, so getRecordStatus has already saved the client token before either
    // request starts. Zip emits once both respond, taking entry from the record status and every
    // other field from availability; an error from either fails the whole stream.
    return Observable.zip(isLessonAvailableForClient(appointmentId, date),
        (getRecordStatus(appointmentId, clientId)), BiFunction<AccountRecordStatusItem, AccountRecordStatusItem, AccountRecordStatusItem> { res1, res2 ->
      return@BiFunction AccountRecordStatusItem(
          shouldHideAppointmentButton = res1.shouldHideAppointmentButton,
          access = res1.access,
          availableSlots = res1.availableSlots,
          errorCode = res1.errorCode,
          entry = res2.entry,
          price = res1.price)
    })
        .delay(2000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun applyForGroupLesson(clientId: String, lesson: TimeTableLessonData):
  Observable<Response<ResponseBody>> {
    cookieManager.saveToken(clientId)
    // The booking request is built from the lesson's appointment id, service id, formatted date
    // and pay flag, with two fields passed as null.
    val dto = ApplyForGroupLessonDtoV2(lesson.appointmentId,
        lesson.serviceId, null, DateFormatterJson.format(lesson.date), null, lesson.pay)
    return ServiceFactory.getLessonDescriptionApiService().applyForGroupLesson_v2(dto)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun cancelClientLesson(clientId: String, lessonId: String): Observable<Response<ResponseBody>> {
    cookieManager.saveToken(clientId)
    val dto = ApplyForGroupLessonDto(lessonId)
    return ServiceFactory.getLessonDescriptionApiService().cancelLesson(dto)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }
}
