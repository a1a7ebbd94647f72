/*
 * Declares calls for loading lessons and for handling phone, chat and cancel actions and group or
 * personal lesson selections. Implementations supply all behaviour.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem

interface ScheduledLessonsPresenter {

    fun requestLessons()
    fun phoneClicked(phone: String)
    fun chatClicked(crmId: String)
    /**
     * The approval flag travels with the appointment id, so implementations can treat approved and
     * unapproved bookings differently.
     */
    fun cancelClicked(appointmentId: String, isApproved: Boolean)

    fun groupLessonClicked(groupLessonItem: GroupLessonItem)
    fun personalLessonClicked(personalLessonItem: PersonalLessonItem)
}
