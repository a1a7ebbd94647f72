package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

/** A row of three chips (SelectorView): [items] are the chips, in order. */
open class SelectorItem(val items: List<SelectorElementItem>)
