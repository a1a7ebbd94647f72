/*
 * Loads the user's scheduled lessons and sends appointment cancellations over the network, then
 * reports each result to the interactor output held by BaseInteractor. Each request subscribes on
 * a new thread and delivers on the Android main thread. Loaded lessons are mapped from API
 * entities into presenter data, and a cancellation succeeds only on an HTTP 200 response. Failures
 * go to ErrorHandler, and the output still gets an empty list or cancelError.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.CancelLessonDto
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.CoachData
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonData
import bramerex.ru.zalvitix.network.ServiceFactory

class ScheduledLessonsInteractorImpl(db: DB) : BaseInteractor<ScheduledLessonsInteractorOutput>(db),
        ScheduledLessonsInteractor {

    companion object {
        /**
         * Only this exact status counts as success; any other code, even another 2xx such as 204,
         * is reported as cancelError.
         */
        private const val HTTP_OK = 200
    }

    override fun requestLessons() {

        // The map below comes after observeOn, so converting the entities runs on the main thread,
        // not the network thread.
        val observable = ServiceFactory.getScheduledLessonsApiService().getScheduledLessons()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { list ->
                    list.map {
                        // Fields are copied one to one, with the coach fields nested into
                        // CoachData; three entities yield three ScheduledLessonData in the same
                        // order.
                        ScheduledLessonData(it.name, it.date, it.startTime, it.endTime,
                                it.appointmentId, it.place, it.isApproved,
                                CoachData(it.coach.name, it.coach.lastName, it.coach.image
                                        , it.coach.crmId, it.coach.position, it.coach.phone),
                                it.type, it.color, it.description, it.availability)
                    }
                }

        // On error the output gets an empty list, the same call it would get for a server answer
        // with no lessons.
        observable.subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receiveLessons(emptyList())
                },
                onNext = {
                    interactorOutput.receiveLessons(it)
                }
        )
    }

    /**
     * Follows the same flow as cancelAppointment but calls the endpoint for appointments that are
     * not yet approved.
     */
    override fun cancelNotApprovedAppointment(appointmentId: String) {
        val dto = CancelLessonDto(appointmentId)
        val observable = ServiceFactory.getScheduledLessonsApiService().
                cancelNotApprovedLesson(dto).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
                onError =  {
                    interactorOutput.cancelError()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    if(it.code() == HTTP_OK){
                        interactorOutput.cancelSuccess()
                    } else {
                        interactorOutput.cancelError()
                    }
                }
        )
    }

    override fun cancelAppointment(appointmentId: String) {
        val dto = CancelLessonDto(appointmentId)
        val observable = ServiceFactory.getScheduledLessonsApiService().cancelLesson(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
                onError = {
                    interactorOutput.cancelError()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    if(it.code() == HTTP_OK){
                        interactorOutput.cancelSuccess()
                    } else {
                        interactorOutput.cancelError()
                    }
                }
        )
    }

}
