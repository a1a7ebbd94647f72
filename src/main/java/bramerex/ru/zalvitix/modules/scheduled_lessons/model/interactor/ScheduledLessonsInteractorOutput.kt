/*
 * Callbacks from the booked-lessons interactor: the mapped lessons, or whether a cancel request
 * succeeded.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor

import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonData

interface ScheduledLessonsInteractorOutput {

    fun receiveLessons(lessons: List<ScheduledLessonData>)

    fun cancelSuccess()

    fun cancelError()
}
