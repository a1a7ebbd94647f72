/*
 * Membership record in which every property is var, so an instance can change after creation.
 */
package com.zalvitix.kmm.data.account_data.account_response

data class KmmMembership(
    var id: String,
    var name: String,
    var status: String,
    var endDate: String,
    var isPerpetual: Boolean
)
