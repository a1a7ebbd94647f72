/*
 * Holds a deposit as kotlinx.serialization decodes it, with each field nullable so a JSON null
 * decodes without error.
 */
package com.zalvitix.kmm.data.account_data.account_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepositDto(
    @SerialName("id") val id: String?,
    @SerialName("name") val name: String?,
    @SerialName("balance") val balance: Float?,
    @SerialName("bonus") val bonus: Boolean?,
)
