/*
 * Maps the configured currency symbol to its icon resource; an unrecognised symbol gets the ruble
 * icon.
 */
package bramerex.ru.zalvitix.util

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.payment.PaymentSettings

/** The icon of the club's currency (symbol from PaymentSettings). */
object money {
    val iconCurrency: Int
        /**
         * Renamed for the JVM so it does not clash with getIconCurrency below; computed on every
         * access.
         */
        @JvmName("iconCurrencyValue") get() = when (PaymentSettings.CURRENCY_SYMBOL) {
            "$" -> R.drawable.ic_currency_dollar
            "€" -> R.drawable.ic_currency_euro
            "₸" -> R.drawable.ic_currency_tenge
            else -> R.drawable.ic_currency_ruble
        }

    fun getIconCurrency(): Int = iconCurrency
}
