/*
 * Non-null bonus account model, in which balance is text while purchases stays a Float.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

data class BonusInfo(
    val balance: String,
    val currentStatus: String,
    val discount: String,
    val nextMonthStatus: String,
    val purchases: Float,
    val statuses: List<StatusBonusInfo>
)
