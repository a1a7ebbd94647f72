package bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor

interface ScheduledLessonsInteractor {

    /** Loads the client's booked lessons; the result goes to ScheduledLessonsInteractorOutput.receiveLessons. */
    fun requestLessons()

    fun cancelAppointment(appointmentId: String)

    fun cancelNotApprovedAppointment(appointmentId: String)
}
