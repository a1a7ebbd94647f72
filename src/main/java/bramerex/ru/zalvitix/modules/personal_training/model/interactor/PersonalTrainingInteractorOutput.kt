package bramerex.ru.zalvitix.modules.personal_training.model.interactor

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.personal_training.model.entity.BusyTime
import bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer

/** What PersonalTrainingInteractor reports to its presenter. */
interface PersonalTrainingInteractorOutput {

    fun error()

    /** 409: the coach is busy at that time. */
    fun errorConflict()

    /** 402: the service has to be paid first. */
    fun errorPaymentRequired()

    /** 406: no reason to create the appointment (e.g. the service is not bought). */
    fun errorNoReasonToCreateAppointment()

    fun successApplyForPersonalLesson()

    fun servicesReceived(services: List<Service>)

    fun busyTimeReceived(data: List<BusyTime>)

    fun availableTrainersReceived(trainers: List<PersonalAppointmentTrainer>)
}
