/*
 * Gson maps the JSON "is_deposit" flag to isDeposit, which is null when that value is missing.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.model.dto

import com.google.gson.annotations.SerializedName

data class ClientDepositStatus(
    @SerializedName(value = "is_deposit")
    val isDeposit: Boolean?
)
