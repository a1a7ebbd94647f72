package bramerex.ru.zalvitix.modules.personal_training.model.interactor

import bramerex.ru.zalvitix.base.entity.Service

/** Personal lessons: services, a coach's busy times, free trainers, and the request for a lesson. */
interface PersonalTrainingInteractor {

    /**
     * None of these calls return a result, so callers must not expect data from the call itself.
     */
    fun requestCoachBusyTime(coachId: String, date: String)

    fun requestAvailableTrainers(service: Service, date: String, time: String)

    fun requestAllServices()

    fun requestCoachServices(coachId: String)

    fun applyForPersonalLesson(serviceId: String, coachId: String, dateTime: String)
}
