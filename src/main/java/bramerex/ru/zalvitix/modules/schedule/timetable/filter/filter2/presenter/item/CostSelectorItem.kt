package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

/** The cost chips of the filter: paid, free, all. */
class CostSelectorItem(items: List<SelectorElementItem>) : SelectorItem(items)
