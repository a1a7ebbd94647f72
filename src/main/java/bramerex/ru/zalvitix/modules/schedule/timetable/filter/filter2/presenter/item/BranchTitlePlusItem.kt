package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

import bramerex.ru.zalvitix.ui.components.items.surgut.TitlePlusItem

/** A branch's name with a "+" that opens the choice of its lessons. */
class BranchTitlePlusItem(title: String) : TitlePlusItem(title)
