/*
 * Sends lesson booking, status, availability and cancellation requests, and reports every outcome
 * through the inherited interactorOutput instead of returning values. Each network call subscribes
 * on a new thread, delivers on the Android main thread, and maps HTTP status codes to specific
 * output callbacks. Successful bookings and cancellations also clear the schedule-loading dates
 * kept in the shared condition. A 401 on the status lookup marks the stored user as
 * unauthenticated. Club data is read from the selected club in db.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Date

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.base.network.dto.ErrorWithMessageDto
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.DateFormatterJson

class LessonDescriptionInteractorImpl(
        db: DB,
        private val condition: ScheduleLoadingCondition,
        private val gson: Gson
) : BaseInteractor<LessonDescriptionInteractorOutput>(db), LessonDescriptionInteractor {
    override fun subscribe(lesson: TimeTableLessonData) {
        val dto = ApplyForGroupLessonDtoV2(
                appointmentId = lesson.appointmentId,
                serviceId = lesson.serviceId,
                selectedDate = DateFormatterJson.format(lesson.date),
                pay = lesson.pay
        )
        // Transport failures reach onError, which logs through ErrorHandler and sends the generic
        // error(). HTTP statuses arrive in onNext as a Response and are branched on by code.
        ServiceFactory.getLessonDescriptionApiService().applyForGroupLesson_v2(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.error()
                }, onNext = { response ->
                    when(response.code()) {
                        // Only 200 counts as success: the UI is told first, then the cached
                        // schedule-loading dates are cleared.
                        200 -> {
                            interactorOutput.applyGroupLessonSuccess()
                            condition.cleanAllLastScheduleLoadingDate()
                        }
                        // A 420 carries a JSON error body whose message field is shown. An empty
                        // body makes Gson return null, so the .message access throws and is
                        // caught, as malformed JSON is. Both cases yield an empty description.
                        420 -> {
                            val description = try {
                                val errorText = response.errorBody()?.string() ?: ""
                                gson.fromJson(errorText, ErrorWithMessageDto::class.java).message ?: ""
                            } catch (exception: Exception) {
                                ""
                            }
                            interactorOutput.applyError(description)
                        }
                        // A 405 means the slots ran out and gets its own callback instead of a
                        // message.
                        405 -> interactorOutput.availableSlotsFinishedError()
                        // A 403 is reported the same way as a 420 whose body gave no readable
                        // message.
                        403 -> interactorOutput.applyError("")
                        else -> interactorOutput.error()
                    }
                })
    }

    /**
     * Both transport failures and unexpected codes report lightError() here, not error().
     */
    override fun requestRecordStatus(appointmentId: String) {
        ServiceFactory.getLessonDescriptionApiService().getRecordStatus(ApplyForGroupLessonDto(appointmentId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.lightError()
                }, onNext = { response ->
                    when (response.code()) {
                        // A 200 with an empty body is treated as LessonStatus(false).
                        200 -> interactorOutput.receivedLessonStatus(response.body() ?: LessonStatus(false))
                        // The output is notified first, then the global user is flagged
                        // unauthenticated and the flag is saved through db.
                        401 -> {
                            interactorOutput.userNotauthorized()
                            User.instance.isAuthenticated = false
                            db.persistUser()
                        }
                        else -> {
                            ErrorHandler().handle("Unknown error: ${response.code()}")
                            interactorOutput.lightError()
                        }
                    }
                })
    }

    override fun isLessonAvailable(appointmentId: String, date: Date) {
        // The selected club id is read from db synchronously on the caller's thread, before the
        // request is built.
        val clubId = db.getSelectedClub().club.id
        val formattedDate = DateFormatterJson.format(date)
        val dto = LessonAvailableRequestDto(
                appointmentId = appointmentId,
                date = formattedDate,
                clubId = clubId
        )
        // This stream yields the body DTO directly, so there is no status-code branch. A failure
        // still sends LessonAvailable.EMPTY, so the receiver always hears back. Absent fields get
        // defaults: availableSlots becomes -2, errorCode 0, and text fields empty, while
        // errorMessageFull falls back to Settings.COMMON_ERROR_MESSAGE.
        ServiceFactory.getLessonDescriptionApiService().lessonAvailable(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    interactorOutput.receivedLessonAvailable(LessonAvailable.EMPTY)
                    ErrorHandler().handle(it)
                }, onNext = { dto ->
                    interactorOutput.receivedLessonAvailable(LessonAvailable(
                            access = dto.access,
                            price = dto.price,
                            availableSlots = dto.availableSlots ?: -2,
                            errorCode = dto.errorCode ?: 0,
                            errorMessage = dto.errorMessage ?: "",
                            errorMessageFull = dto.errorMessageFull ?: Settings.COMMON_ERROR_MESSAGE,
                            agreementText = dto.agreementText ?: "",
                            shouldHideAppointmentButton = dto.shouldHideAppointmentButton
                    ))
                })
    }

    /**
     * This mirrors subscribe, except that the 420 body is read for fullMessage instead of message.
     */
    override fun cancelLessonRecord(appointmentId: String) {
        ServiceFactory.getLessonDescriptionApiService().cancelLesson(ApplyForGroupLessonDto(appointmentId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                }, onNext = { response ->
                    when (response.code()) {
                        200 -> {
                            interactorOutput.lessonCancelled()
                            condition.cleanAllLastScheduleLoadingDate()
                        }
                        // As in subscribe, an empty or unparsable 420 body gives an empty message.
                        420 -> {
                            val message = try {
                                val errorText = response.errorBody()?.string() ?: ""
                                gson.fromJson(errorText, ErrorWithMessageDto::class.java).fullMessage ?: ""
                            } catch (exception: Exception) {
                                ""
                            }
                            interactorOutput.lessonCancelError(message)
                        }
                        // Codes 402, 403 and 404 all report a cancel error with the default empty
                        // description.
                        402 -> interactorOutput.lessonCancelError()
                        403 -> interactorOutput.lessonCancelError()
                        404 -> interactorOutput.lessonCancelError()
                        else -> interactorOutput.error()
                    }
                })
    }

    /**
     * Runs synchronously with no network call; a null club name is sent as an empty string.
     */
    override fun getClubName() {
        interactorOutput.clubNameReceived(db.getSelectedClub().club.name ?: "")
    }
}
