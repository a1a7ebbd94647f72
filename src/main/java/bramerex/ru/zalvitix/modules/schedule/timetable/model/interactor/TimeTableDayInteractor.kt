package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import java.util.Date

interface TimeTableDayInteractor {

    /** The lessons of one day from the DB, with their trainers. */
    fun requestLessons(date: Date)
}
