/*
 * Contract the timetable screen offers its presenter: a callback once lessons have loaded.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import bramerex.ru.zalvitix.base.BaseView

interface TimeTableView : BaseView {

    fun lessonsLoaded(startPosition: Int)
}
