/*
 * Immutable value holding one debt entry's id, name and cost.
 */
package com.zalvitix.kmm.data.account_data.account_response

/**
 * As a data class, equality and hashing compare all three fields.
 */
data class DebtService(
    val id: String,
    val name: String,
    val cost: Float,
)
