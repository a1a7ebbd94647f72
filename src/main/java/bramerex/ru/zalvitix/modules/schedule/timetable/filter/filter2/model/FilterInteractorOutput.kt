/*
 * FilterInteractor answers here with the selected club's branch tabs.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

interface FilterInteractorOutput {
    fun tabsReceived(tabs: List<TabData>)
}
