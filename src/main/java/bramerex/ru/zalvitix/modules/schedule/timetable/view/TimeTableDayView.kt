/*
 * Contract for one day's page: it shows a lesson list or one of three empty states, and exposes
 * the filter it applies.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

interface TimeTableDayView : BaseView {

    fun showLessons(lessons: List<Any>)

    fun showLessonsNotFoundError()

    fun showNoNetworkError()

    fun showAllLessonsFilteredError()

    val filter: Filter
}
