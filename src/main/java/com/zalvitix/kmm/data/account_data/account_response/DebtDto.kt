package com.zalvitix.kmm.data.account_data.account_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data transfer object.
 * Represents debts included in the account object.
 */
@Serializable
data class DebtDto(
    @SerialName("document_id")
    val documentId : String?,
    val date : String?,
    val name : String?,
    val cost : Float?,
    val services : List<DebtServiceDto>? = null
)
