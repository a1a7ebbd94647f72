/*
 * View of booked lessons; it receives ready-made list rows of any type.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.view

import bramerex.ru.zalvitix.base.BaseView

interface ScheduledLessonsView : BaseView {

    fun showPersonalLessons(data: List<Any>)
}
