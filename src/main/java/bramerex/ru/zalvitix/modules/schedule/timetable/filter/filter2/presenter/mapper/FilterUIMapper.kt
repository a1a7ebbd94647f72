/*
 * Builds the filter screen's item list from the edited filter and the club's branch tabs.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.mapper

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

interface FilterUIMapper {
    fun map(filter: Filter, tabs: List<TabData>): List<Any>
}
