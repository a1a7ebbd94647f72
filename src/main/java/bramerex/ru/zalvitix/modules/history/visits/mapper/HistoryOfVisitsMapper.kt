/*
 * Turns club visits into list rows of mixed types for the view.
 */
package bramerex.ru.zalvitix.modules.history.visits.mapper

import bramerex.ru.zalvitix.modules.history.visits.model.entity.HistoryVisit

interface HistoryOfVisitsMapper {
    fun map(from: List<HistoryVisit>): List<Any>
}
