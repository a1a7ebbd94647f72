/*
 * Turns the backend's bonus data into the loyalty card's display item. Statuses are sorted by
 * purchase threshold and formatted. From this month's purchases it derives the current, reached
 * and next statuses, the remaining amount, and the texts about them.
 */
package bramerex.ru.zalvitix.modules.profile.loyalty.mapper

import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.zalvitix.modules.profile.account.model.entity.StatusBonusInfo
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.util.BalanceFormatter

class BonusInfoMapperImpl(private val balanceFormatter: BalanceFormatter) : BonusInfoMapper {

    override fun getBonusInfoItem(bonusInfo: BonusInfo?): BonusInfoItem? {
        // A null bonus info gives a null item.
        bonusInfo ?: return null
        // Statuses are sorted ascending by threshold so that the lastOrNull and firstOrNull
        // searches below find the neighbours of the purchase total.
        val statuses = bonusInfo.statuses.sortedBy { it.purchases }.map { mapStatus(it) }
        val purchases = bonusInfo.purchases
        // If the current status name is not in the list, an item is built from the name and
        // discount alone, with empty colours and a zero threshold.
        val current = statuses.find { it.name == bonusInfo.currentStatus }
            ?: BonusInfoItem.StatusItem(bonusInfo.currentStatus, bonusInfo.discount, "", "", 0f, "")
        // the status earned by this month's purchases, and the one after it
        val appropriate = statuses.lastOrNull { it.purchases <= purchases } ?: current
        val next = statuses.firstOrNull { it.purchases > purchases }
        // progress is the amount still missing, not a fraction; it is 0 when no higher status
        // exists.
        val progress = next?.let { it.purchases - purchases } ?: 0f
        val purchasesLeft = next?.let {
            "Ещё ${balanceFormatter.formatBalance(progress)} ${PaymentSettings.CURRENCY_SYMBOL} до статуса «${it.name}»"
        } ?: ""
        // An empty next-month status from the backend falls back to the name of the status already
        // reached.
        val nextMonthStatus = bonusInfo.nextMonthStatus.ifEmpty { appropriate.name }
        val infoText = when {
            // The top-status text needs a non-empty list; with an empty list next is also null, so
            // the next-month branch is used instead.
            next == null && statuses.isNotEmpty() -> "Достигнут максимальный статус «${appropriate.name}»"
            nextMonthStatus.isNotEmpty() -> "Статус в следующем месяце: $nextMonthStatus"
            else -> ""
        }
        return BonusInfoItem(
            balance = "${balanceFormatter.formatBalance(bonusInfo.balance)} ${PaymentSettings.BONUS_SYMBOL}",
            currentStatus = current,
            discount = "${bonusInfo.discount}%",
            purchasesLeft = purchasesLeft,
            infoText = infoText,
            showPurchasesOnCard = next != null,
            purchases = purchases,
            progress = progress,
            appropriateStatusInfo = appropriate,
            statuses = statuses
        )
    }

    /**
     * The threshold is kept as a number for comparisons and is also formatted with the currency
     * symbol for display.
     */
    private fun mapStatus(status: StatusBonusInfo) = BonusInfoItem.StatusItem(
        name = status.name,
        discount = status.discount,
        firstColor = status.firstColor,
        secondColor = status.secondColor,
        purchases = status.purchases,
        purchasesFormatted = "${balanceFormatter.formatBalance(status.purchases)} ${PaymentSettings.CURRENCY_SYMBOL}"
    )
}
