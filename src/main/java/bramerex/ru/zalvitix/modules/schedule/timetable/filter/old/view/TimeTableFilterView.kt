/*
 * Contract for a filter screen: its presenter reads the edited filter and branch checkbox items,
 * shows or refreshes branch rows, and clears every filter.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem

interface TimeTableFilterView : BaseView {
    /** The filter being edited on the screen. */
    fun getFilter(): Filter

    fun getBranchItems(): List<TitleCheckboxItem>

    fun showBranches(items: List<Any>)

    fun updateBranches()

    fun clearAllFilters()
}
