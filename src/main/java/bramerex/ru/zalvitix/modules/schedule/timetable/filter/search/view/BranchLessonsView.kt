/*
 * A branch's lesson checklist shows the checkbox items it is given.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.view

import bramerex.ru.zalvitix.base.BaseView

interface BranchLessonsView : BaseView {
    fun showLessons(items: List<Any>)
}
