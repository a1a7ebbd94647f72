package com.zalvitix.kmm.data.account_data.account_response

import kotlinx.serialization.Serializable

/**
 * Data transfer object.
 * Represents services included in the debt.
 * */
@Serializable
data class DebtServiceDto(
    val id: String?,
    val name: String?,
    val cost: Float?,
)
