/*
 * Declares lesson-description operations that return nothing; the implementation shown reports
 * each result later through LessonDescriptionInteractorOutput callbacks.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor

import java.util.Date

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

interface LessonDescriptionInteractor {
    fun isLessonAvailable(appointmentId: String, date: Date)
    fun subscribe(lesson: TimeTableLessonData)
    fun requestRecordStatus(appointmentId: String)
    fun cancelLessonRecord(appointmentId: String)
    fun getClubName()
}
