package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.Transaction
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

interface TransactionsUIMapper {
    /** Rows for transactions grouped under their day's title (in the map's order). */
    fun map(transactions: Map<String, List<Transaction>>): List<Any>

    /** Rows for [transactions], newest first, under their day's title. */
    fun mapByDay(transactions: List<Transaction>): List<Any> =
        map(transactions.sortedByDescending { it.date }.groupBy { MonthNameAndDateFormatter.format(it.date) })
}
