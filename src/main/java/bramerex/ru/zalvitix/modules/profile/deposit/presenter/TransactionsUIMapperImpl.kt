/*
 * Flattens transactions grouped under string keys into one mixed list for a RecyclerView adapter.
 * Each key becomes a HeaderItem, followed by one TransactionItem per transaction in that group, in
 * the map's iteration order. Amounts are signed, formatted to two decimals and coloured by sign,
 * and dates are formatted by TimeFormatter.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.Transaction
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.util.TimeFormatter

/**
 * Класс для маппинга списка транзакций в список для адаптера RecyclerView
 */
class TransactionsUIMapperImpl : TransactionsUIMapper {

    /**
     * Маппинг
     */
    override fun map(transactions: Map<String, List<Transaction>>): List<Any> {
        // Создаем выходной список
        val resultList = mutableListOf<Any>()

        // Итерируем Map
        transactions.forEach { transaction ->
            // Добавляем заголовок
            resultList.add(HeaderItem(transaction.key))

            // Zero cost counts as non-negative, so it gets a plus sign and the plus colour. A
            // negative amount already carries its minus sign from the format, so -12.5 becomes
            // "-12.50" and 3 becomes "+3.00".
            transaction.value.forEach {transactionItem ->
                // Проверям, расходное или пополнение
                val isCostNegative = transactionItem.cost < 0F
                // Задаем символ
                val symbol = if (isCostNegative) "" else "+"

                // Добавляем в список
                resultList.add(
                    TransactionItem(
                        text = transactionItem.name,
                        date = TimeFormatter.format(transactionItem.date),
                        sum = symbol + String.format("%.2f", transactionItem.cost),
                        sumColor = if (isCostNegative) R.color.transaction_minus else R.color.transaction_plus,
                        currency = PaymentSettings.CURRENCY_SYMBOL
                    )
                )
            }
        }

        // An empty map gives an empty list, and a group with no transactions still adds its
        // header.
        return resultList
    }

}
