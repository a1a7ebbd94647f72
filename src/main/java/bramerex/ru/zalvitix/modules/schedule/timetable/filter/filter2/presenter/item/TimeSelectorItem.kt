package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

/** The part-of-the-day chips of the filter: morning, day, evening. */
class TimeSelectorItem(items: List<SelectorElementItem>) : SelectorItem(items)
