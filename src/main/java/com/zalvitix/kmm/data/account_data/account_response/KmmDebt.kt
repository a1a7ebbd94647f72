/*
 * Holds one debt with non-null fields: its cost and the services it covers.
 */
package com.zalvitix.kmm.data.account_data.account_response

data class KmmDebt(
    val documentId: String,
    val date: String,
    val name: String,
    val cost: Float,
    val services: List<DebtService>
)
