package bramerex.ru.zalvitix.modules.profile.account.presenter.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The loyalty card as shown: the balance, the status of this month ([currentStatus]), the status the purchases made
 * so far earn ([appropriateStatusInfo]), how much is left to buy for the next one ([progress], [purchasesLeft]) and
 * every status of the programme ([statuses], cheapest first).
 */
@Parcelize
class BonusInfoItem(
    val balance: String,
    val currentStatus: StatusItem,
    val discount: String,
    val purchasesLeft: String,
    val infoText: String,
    val showPurchasesOnCard: Boolean,
    val purchases: Float,
    val progress: Float,
    val appropriateStatusInfo: StatusItem,
    val statuses: List<StatusItem>
) : Parcelable {

    /**
     * One status of the programme. purchases is the raw sum for it and purchasesFormatted is the
     * same sum as shown; the two colours draw its card.
     */
    @Parcelize
    class StatusItem(
        val name: String,
        val discount: String,
        val firstColor: String,
        val secondColor: String,
        val purchases: Float,
        val purchasesFormatted: String
    ) : Parcelable
}
