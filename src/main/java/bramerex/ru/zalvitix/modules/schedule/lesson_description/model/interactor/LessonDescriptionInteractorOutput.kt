/*
 * Callbacks through which the lesson interactor reports outcomes, one per result kind. Network
 * results reach them on the Android main thread.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor

import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonStatus

interface LessonDescriptionInteractorOutput {
    fun userNotauthorized()
    fun error()
    fun applyError(message: String)
    fun applyGroupLessonSuccess()
    fun lightError()
    fun receivedLessonStatus(lessonStatus: LessonStatus)
    fun receivedLessonAvailable(lessonAvailable: LessonAvailable)
    fun lessonCancelled()
    /**
     * The description defaults to empty for cancel errors that carry no server text.
     */
    fun lessonCancelError(description: String = "")
    fun clubNameReceived(clubName: String)
    fun availableSlotsFinishedError()
}
