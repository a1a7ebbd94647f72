/*
 * Loads the old filter's data: branches, trainers, and lessons between two dates.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor

import java.util.Date

interface TimeTableFilterInteractor {
    fun requestBranches()

    fun requestTrainers()

    fun requestLessons(startDate: Date, endDate: Date)
}
