/*
 * Builds the flat list of screen items from a Filter and the schedule tabs: a time section, a cost
 * section, then one block per tab. Each selector's isSelected flag is read from the filter, so the
 * list mirrors the current filter state on every call. The order of the three selectors in each
 * section matches the index constants the presenter uses in timeClicked and costClicked. Labels
 * are read from the application context's string resources.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.mapper

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.BranchTitlePlusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.CostSelectorItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SelectorElementItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.TimeSelectorItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TitleItem
import bramerex.ru.zalvitix.util.money

class FilterUIMapperImpl : FilterUIMapper {
    /**
     * Returns a new list on each call; with an empty tabs list, only the spacing, time and cost
     * sections are produced.
     */
    override fun map(filter: Filter, tabs: List<TabData>): List<Any> = mutableListOf<Any>().apply {
        add(EmptySpaceItem())

        // time
        add(TitleItem(ZalviTixApp.appContext.getString(R.string.by_time_title)))
        add(EmptySpaceItem(16))
        // Fixed order of morning, day, evening; for example, dayParts containing Morning and
        // Evening gives selected flags true, false, true.
        listOf(
                SelectorElementItem(
                        ZalviTixApp.appContext.getString(R.string.morning),
                        R.drawable.morning,
                        filter.dayParts.contains(DayPart.Morning)
                ),
                SelectorElementItem(
                        ZalviTixApp.appContext.getString(R.string.day),
                        R.drawable.day,
                        filter.dayParts.contains(DayPart.Day)),
                SelectorElementItem(
                        ZalviTixApp.appContext.getString(R.string.evening),
                        R.drawable.night,
                        filter.dayParts.contains(DayPart.Evening))
        )
                .let { TimeSelectorItem(it) }
                .let { add(it) }
        add(EmptySpaceItem())


        // cost
        add(TitleItem(ZalviTixApp.appContext.getString(R.string.by_cost_title)))
        add(EmptySpaceItem(16))
        // Since feeFree holds one value, at most one of these three items is selected; the paid
        // icon comes from money.getIconCurrency instead of a fixed drawable.
        listOf(
                SelectorElementItem(
                        ZalviTixApp.appContext.getString(R.string.paid),
                        money.getIconCurrency(),
                        filter.feeFree == FeeFree.Commercial
                ),
                SelectorElementItem(
                        ZalviTixApp.appContext.getString(R.string.free),
                        R.drawable.free,
                        filter.feeFree == FeeFree.Free
                ),
                SelectorElementItem(
                        ZalviTixApp.appContext.getString(R.string.all),
                        R.drawable.all,
                        filter.feeFree == FeeFree.All
                )
        )
                .let { CostSelectorItem(it) }
                .let { add(it) }
        add(EmptySpaceItem())

        // branches
        tabs.forEach { tabData ->
            add(BranchTitlePlusItem(tabData.name))
            // Only filter branches whose name matches a tab are shown; a branch with no matching
            // tab never appears.
            filter.branches
                    .find { it.name == tabData.name }
                    ?.let { branch ->
                        if (branch.lessons.isNotEmpty()) {
                            // The lesson chips appear only when the branch has lessons, but the
                            // title row and divider are added for every tab.
                            add(FlowRecyclerItem(branch.name, branch.lessons.toList()))
                        }
                    }
            // A divider and an 8-unit space close each tab block.
            add(FullDividerItem())
            add(EmptySpaceItem(8))
        }
        // A trailing space follows the last tab block, or follows the cost section when there are
        // no tabs.
        add(EmptySpaceItem())
    }
}
