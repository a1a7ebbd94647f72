/*
 * Holds one option's label, icon resource and selected state.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

class SelectorElementItem(
        val title: String,
        val image: Int,
        val isSelected: Boolean = false
)
