/*
 * Holds one membership record decoded with kotlinx.serialization, mapping snake_case keys to
 * properties through SerialName; every property is nullable with a null default, so a missing key
 * leaves that property null instead of failing decoding.
 */
package com.zalvitix.kmm.data.membership

import com.zalvitix.kmm.data.service.ServiceDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties are var, so a decoded instance can be edited in place; services nests ServiceDto
 * records, which need their own serializer for this class to compile.
 */
@Serializable
data class MembershipDetailsDto(
    var name: String? = null,
    var id: String? = null,
    var type: String? = null,
    var status: String? = null,
    @SerialName("end_date") var endDate: String? = null,
    @SerialName("is_recurrent") var isRecurrent: Boolean? = null,
    @SerialName("is_autopayment") var isAutopayment: Boolean? = null,
    @SerialName("is_perpetual") var isPerpetual: Boolean? = null,
    @SerialName("total_freeze_count") var totalFreezeCount: Int? = null,
    @SerialName("min_freeze_count") var minFreezeCount: Int? = null,
    @SerialName("total_guest_visits") var totalGuestVisits: Int? = null,
    @SerialName("guest_visits_balance") var guestVisitsBalance: Int? = null,
    @SerialName("total_visits_count") var totalVisitsCount: Int? = null,
    @SerialName("visits_balance") var visitsBalance: Int? = null,
    var services: List<ServiceDto>? = null,
    @SerialName("freeze_balance") var freezeBalance: Int? = null
)
