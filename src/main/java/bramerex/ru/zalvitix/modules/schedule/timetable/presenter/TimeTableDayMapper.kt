package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableDayMapper {

    /** The rows of a day page: a lesson item per lesson, each followed by a divider. */
    fun map(from: List<TimeTableLessonData>): List<Any>
}
