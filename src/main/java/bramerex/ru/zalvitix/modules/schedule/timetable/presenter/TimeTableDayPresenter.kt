package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import java.util.Date
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

/** Logic of one day page of the timetable. */
interface TimeTableDayPresenter {

    /** Shows the day's lessons that pass the filter. */
    fun requestLessons(date: Date)

    fun lessonClicked(lesson: TimeTableLessonData)
}
