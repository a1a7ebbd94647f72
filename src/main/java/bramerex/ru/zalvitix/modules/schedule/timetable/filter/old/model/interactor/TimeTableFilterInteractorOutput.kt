/*
 * TimeTableFilterInteractor answers each of its three requests through one method here.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData

interface TimeTableFilterInteractorOutput {
    fun branchesReceived(data: List<TabData>)

    fun trainersReceived(trainers: List<TrainerData>)

    /**
     * Answers requestLessons with the lessons of its date range.
     */
    fun lessonsReceived(lessons: List<TimeTableLessonData>)
}
