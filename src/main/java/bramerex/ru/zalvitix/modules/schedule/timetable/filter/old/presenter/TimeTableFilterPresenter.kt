/*
 * The old-design filter presenter loads data, toggles branch checkboxes, opens trainers, and
 * clears or applies the filter.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter

import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem

interface TimeTableFilterPresenter {
    fun branchSelected(item: TitleCheckboxItem)

    fun buttonApplyFilterClicked()

    fun clearButtonClicked()

    fun viewCreated()

    fun trainersClicked()

    fun requestData()
}
