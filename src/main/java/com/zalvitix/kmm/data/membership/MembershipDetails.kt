/*
 * Describes one membership's status, end date, freeze, visit and guest limits and remaining
 * balances, plus its attached services, as an immutable data class.
 */
package com.zalvitix.kmm.data.membership

import com.zalvitix.kmm.data.service.ServiceDto

/**
 * No property is nullable or defaulted, so every value must be supplied; status, endDate and type
 * stay raw strings, and equality compares all fields, including the services list.
 */
data class MembershipDetails (
    val name                : String,
    val id                  : String,
    val status              : String,
    val endDate             : String,
    val isRecurrent         : Boolean,
    val isAutopayment       : Boolean,
    val isPerpetual         : Boolean,
    val totalFreezeCount    : Int,
    val minFreezeCount      : Int,
    val totalGuestVisits    : Int,
    val guestVisitsBalance  : Int,
    val totalVisitsCount    : Int,
    val visitsBalance       : Int,
    val services            : List<ServiceDto>,
    val type                : String,
    val freezeBalance       : Int
)
