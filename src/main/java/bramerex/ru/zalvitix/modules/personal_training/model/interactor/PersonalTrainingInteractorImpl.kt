/*
 * Sends the personal-training requests for the club currently selected in db and reports each
 * result or failure to interactorOutput. Each public method builds a request object from its
 * arguments plus the selected club's id, calls the personal training API service, runs the call on
 * a new thread and delivers results on the Android main thread, so every output callback runs on
 * the main thread. On a stream error, each method calls interactorOutput.error() first and then
 * passes the throwable to a new ErrorHandler. Trainer results are converted to
 * PersonalAppointmentTrainer objects, and a lesson application is sorted by its HTTP status code.
 */
package bramerex.ru.zalvitix.modules.personal_training.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.GetAvailableTrainersDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.GetBusyTimeDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ServiceDto
import bramerex.ru.zalvitix.modules.personal_training.model.entity.GetCoachServicesRequestBody
import bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer
import bramerex.ru.zalvitix.network.ServiceFactory

class PersonalTrainingInteractorImpl(db: DB) : BaseInteractor<PersonalTrainingInteractorOutput>(db),
    PersonalTrainingInteractor {

    /**
     * Status codes compared with the response code in applyForPersonalLesson.
     */
    companion object{
        private const val HTTP_OK = 200
        private const val HTTP_NOT_AUTHORIZED = 401
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_CONFLICT = 409
        private const val HTTP_NOT_ACCEPTABLE = 406
        private const val HTTP_PAYMENT_REQUIRED = 402
        private const val HTTP_LESSON_NOT_AVAILABLE = 412
    }

    override fun requestCoachBusyTime(coachId: String, date: String) {
        // The club id is read from db at call time, so whichever club is selected when this runs
        // is the one queried.
        val dto = GetBusyTimeDto(
            coachId,
            date,
            db.getSelectedClub().club.id
        )
        // subscribeOn keeps the network call off the main thread, and observeOn switches back to
        // the main thread so busyTimeReceived can update the UI.
        ServiceFactory.getPersonalTrainingApiService().getBusyTime(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.busyTimeReceived(it)
                }
            )
    }

    override fun requestAvailableTrainers(service: Service, date: String, time: String) {
        // The service id is sent twice, once on its own and once inside ServiceDto together with
        // the service duration.
        val dto = GetAvailableTrainersDto(
            service.id,
            ServiceDto(service.id, service.duration),
            date,
            time,
            db.getSelectedClub().club.id
        )
        ServiceFactory.getPersonalTrainingApiService().getAvailableTrainers(dto)
            .subscribeOn(Schedulers.newThread())
            .map { list ->
                list.map {
                    // Null fields become empty strings, so a trainer with no phone number is
                    // passed on with phone "" rather than null.
                    PersonalAppointmentTrainer(
                        it.name ?: "",
                        it.coachId ?: "",
                        it.position ?: "",
                        it.phone ?: "",
                        it.imageUrl ?: ""
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.availableTrainersReceived(it)
                }
            )
    }

    override fun requestAllServices() {
        // An empty coach id is sent with the club id; the result goes to servicesReceived, the
        // same callback requestCoachServices uses, so the output cannot tell which request a list
        // came from.
        val body = GetCoachServicesRequestBody("", db.getSelectedClub().club.id)
        ServiceFactory.getPersonalTrainingApiService().getAllServices(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.servicesReceived(it)
                }
            )
    }

    override fun requestCoachServices(coachId: String) {
        val body = GetCoachServicesRequestBody(coachId, db.getSelectedClub().club.id)
        ServiceFactory.getPersonalTrainingApiService().getCoachServices(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.servicesReceived(it)
                }
            )
    }

    override fun applyForPersonalLesson(serviceId: String, coachId: String, dateTime: String) {
        val dto = ApplyForPersonalLessonDto(
            serviceId,
            coachId,
            dateTime,
            db.getSelectedClub().club.id
        )
        // Status codes are handled in onNext by reading code() from the emitted response, while
        // failures raised on the stream go to onError.
        ServiceFactory.getPersonalTrainingApiService().setAppointmentForApproval(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    when (it.code()) {
                        HTTP_OK -> {
                            interactorOutput.successApplyForPersonalLesson()
                        }
                        HTTP_PAYMENT_REQUIRED -> {
                            interactorOutput.errorPaymentRequired()
                        }
                        HTTP_NOT_ACCEPTABLE -> {
                            interactorOutput.errorNoReasonToCreateAppointment()
                        }
                        HTTP_CONFLICT -> {
                            interactorOutput.errorConflict()
                        }
                        else -> {
                            // Any status not matched above, for example 404 or 412, calls the
                            // generic error callback without involving ErrorHandler.
                            interactorOutput.error()
                        }
                    }
                }
            )
    }
}
