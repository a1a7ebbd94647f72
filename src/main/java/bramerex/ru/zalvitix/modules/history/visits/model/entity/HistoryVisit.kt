/*
 * Domain visit with a non-null date and name, built by the interactor.
 */
package bramerex.ru.zalvitix.modules.history.visits.model.entity

import java.util.Date

data class HistoryVisit(
    val date : Date,
    val name : String
)
