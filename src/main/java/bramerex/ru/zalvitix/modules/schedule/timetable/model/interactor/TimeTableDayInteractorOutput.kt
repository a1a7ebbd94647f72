package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableDayInteractorOutput {

    fun lessonsReceived(lessons: List<TimeTableLessonData>)

    /** The day's week was not loaded yet. */
    fun lessonsNotReceived()
}
