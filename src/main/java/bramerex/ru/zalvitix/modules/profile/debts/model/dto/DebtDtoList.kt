/*
 * Gson wrapper around the response's debts array, null when that key is absent.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

data class DebtDtoList(
    @SerializedName("debts")
    val debts: List<DebtDto>?
)
