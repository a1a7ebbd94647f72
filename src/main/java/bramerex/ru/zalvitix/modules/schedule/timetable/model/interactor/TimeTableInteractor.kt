/*
 * Declares a club-name lookup returning a Single, plus a lesson request over a date range.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import io.reactivex.Single

import java.util.Date

interface TimeTableInteractor {

    fun clubName(): Single<String>

    fun requestLessons(startDate: Date, endDate: Date)
}
