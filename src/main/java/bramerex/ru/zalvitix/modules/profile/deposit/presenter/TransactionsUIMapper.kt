package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.Transaction

interface TransactionsUIMapper {
    /** Rows for transactions grouped under their day's title (in the map's order). */
    fun map(transactions: Map<String, List<Transaction>>): List<Any>
}
