/*
 * Gson model of one service within a debt; the JSON id and name keys map to prefixed property
 * names.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

data class DebtServiceDto(
    @SerializedName("id")
    val serviceId: String?,
    @SerializedName("name")
    val serviceName: String?,
    @SerializedName("cost")
    val cost: Float?
)
