/*
 * Gson model of one debt with its nested service lines; every field is nullable, so missing JSON
 * keys stay null.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

data class DebtDto(
    @SerializedName("document_id")
    val documentId: String?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cost")
    val cost: Float?,
    @SerializedName("services")
    val services: List<DebtServiceDto>?
)
