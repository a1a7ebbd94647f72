package bramerex.ru.zalvitix.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** Money amounts as shown: thousands split by a space, at most two decimals, no ".0": 1500.0 -> "1 500". */
class BalanceFormatter {
    private val format = DecimalFormat("#,##0.##", DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = '.'
    })

    fun formatBalance(balance: Double): String = format.format(balance)

    fun formatBalance(balance: Float): String = formatBalance(balance.toString().toDouble())

    fun formatBalance(balance: Int): String = formatBalance(balance.toDouble())

    /** "" when [balance] is null or not a number. */
    fun formatBalance(balance: String?): String =
        balance?.trim()?.replace(',', '.')?.toDoubleOrNull()?.let { formatBalance(it) } ?: ""
}
