/*
 * Mutable service record in the account response; every field is non-null and has no default.
 */
package com.zalvitix.kmm.data.account_data.account_response

data class KmmService(
    var id: String,
    var name: String,
    var status: String,
    var count: Double,
    var endDate: String,
    var duration: Int,
    var type: String,
    var employeeId: String
)
