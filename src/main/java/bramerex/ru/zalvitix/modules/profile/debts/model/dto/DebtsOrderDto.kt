/*
 * Gson-mapped reply to the all-debts order request. Every field is nullable, so absent keys arrive
 * as null.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

data class DebtsOrderDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("amount")
    val amount: Float?
)
