/*
 * Gson maps a bonus account response onto this class, and every field is nullable, so a JSON key
 * missing from the response leaves its field null.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.profile.account.model.entity.StatusBonusInfo

/**
 * Balance and purchases arrive here as Float, while BonusInfo keeps balance as a String.
 */
data class BonusInfoDto(

    @SerializedName("balance")
    val balance: Float?,

    @SerializedName("current_status")
    val currentStatus: String?,

    @SerializedName("next_month_status")
    val nextMonthStatus: String?,

    @SerializedName("discount")
    val discount: String?,

    @SerializedName("purchases")
    val purchases: Float?,

    @SerializedName("statuses")
    val statuses: List<StatusBonusInfo>?
)
