/*
 * Declares the actions the lesson-description screen passes to its presenter: one data request
 * plus one callback per user tap.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter

interface LessonDescriptionPresenter {
    fun requestData()
    fun buyClicked()
    fun subscribeClicked()
    fun coachItemClicked()
    fun writeToChatClicked()
    fun cancelClicked()
    fun calendarClicked()
    fun errorClicked()
    fun shareClicked()
}
