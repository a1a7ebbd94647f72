package bramerex.ru.zalvitix.modules.profile.deposit.presenter.item

import androidx.annotation.ColorRes

/**
 * A deposit transaction row: what it was, when, the signed sum, the colour of the sum (spending or
 * top-up) and the currency sign.
 */
class TransactionItem(
    val text: String,
    val date: String,
    val sum: String,
    @ColorRes val sumColor: Int,
    val currency: String
) {
    val name: String get() = text
    val amount: String get() = sum
    @get:ColorRes val valueColor: Int get() = sumColor
    val currencySymbol: String get() = currency
}
