/*
 * Declares what the lesson-description screen gives its presenter: the shown lesson and coach id,
 * and control over the coach item, appointment and payment buttons, slot count, sharing and
 * errors.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

interface LessonDescriptionView : BaseView {
    fun getLessonData(): TimeTableLessonData
    fun getCoachId(): String
    fun coachItemEnable(visibility: Boolean)
    fun showRecordInfo()
    fun hideAppointmentButton()
    fun showPaymentButton(price: Float)
    fun isLessonFinished(): Boolean
    fun showAppointmentButton(title: String)
    fun showAppointmentButtonDisabled()
    fun showAvailableSlotsLoadingAnimation()
    fun showAvailableSlots(value: Int)
    fun showShareDialog(descriptionInvite: String)
    fun hideRefreshProgressBar()
    fun showErrorOnButton(title: String)

    /**
     * Has an empty default body, so implementers may leave it out and calls then do nothing.
     */
    fun showLessonCancelErrorAlert(message: String) {}
}
