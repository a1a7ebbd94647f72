/*
 * Builds the flat row list for the branch checklist: the "Все" row and one checkbox row per tab,
 * with full-width dividers around the list and indented dividers before each tab.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.StartMarginDividerItem
import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem

class BranchesMapperImpl : BranchesMapper {

    override fun map(
        from: List<TabData>,
        selectedBranchesIds: List<Int>
    ): List<Any> {
        // A tab row is checked when its id is in selectedBranchesIds.
        val branches = from.map { TitleCheckboxItem(it.name, selectedBranchesIds.contains(it.id)) }
        return ArrayList<Any>().apply {
            add(FullDividerItem())
            // An empty selection means all branches. For tabs 1 and 2 with no ids selected, the
            // result is Full, "Все" checked, Start, tab 1, Start, tab 2, Full: seven rows.
            add(TitleCheckboxItem("Все", selectedBranchesIds.isEmpty()))
            for (item in branches) {
                add(StartMarginDividerItem())
                add(item)
            }
            add(FullDividerItem())
        }
    }
}
