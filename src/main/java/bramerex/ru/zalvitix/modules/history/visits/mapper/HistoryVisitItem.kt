/*
 * Visit row holding the date as text rather than a Date, next to the name.
 */
package bramerex.ru.zalvitix.modules.history.visits.mapper

data class HistoryVisitItem(
    val date : String,
    val name : String
)
