package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import java.util.Date

interface TimeTableInteractorOutput {

    /** The week from [startDate] to [endDate] is loaded into the DB. */
    fun lessonsReceived(startDate: Date, endDate: Date)

    /** The week could not be loaded (or was loaded less than a minute ago). */
    fun error(startDate: Date, endDate: Date)
}
