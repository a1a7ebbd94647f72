package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view

import bramerex.ru.zalvitix.base.BaseView

interface FilterView : BaseView {
    fun showFilterData(items: List<Any>)

    /** [hasFilter]: something is chosen, so "reset" is enabled. */
    fun updateButtonState(hasFilter: Boolean)
}
