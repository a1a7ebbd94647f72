/*
 * Mirrors DepositDto's four fields, but non-null and without serialization annotations.
 */
package com.zalvitix.kmm.data.account_data.account_response

data class KmmDeposit(
    val id: String,
    val name: String,
    val balance: Float,
    val bonus: Boolean,
)
