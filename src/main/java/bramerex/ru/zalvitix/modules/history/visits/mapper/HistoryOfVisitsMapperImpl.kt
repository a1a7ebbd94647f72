package bramerex.ru.zalvitix.modules.history.visits.mapper

import bramerex.ru.zalvitix.modules.history.visits.model.entity.HistoryVisit
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem
import bramerex.ru.zalvitix.util.DateFormatter

/** The club visits, newest first, one row each (date and club), divided by lines. */
class HistoryOfVisitsMapperImpl : HistoryOfVisitsMapper {

    override fun map(from: List<HistoryVisit>): List<Any> {
        val rows = mutableListOf<Any>()
        from.sortedByDescending { it.date }.forEach {
            rows += HistoryVisitItem(DateFormatter.format(it.date), it.name)
            rows += LineDividerItem()
        }
        return rows
    }
}
