package com.zalvitix.kmm.data.account_data.account_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A membership (club card) of the client in the full profile answer. */
@Serializable
data class MembershipDto(
    @SerialName("id") val id: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("end_date") val endDate: String? = null,
    @SerialName("is_perpetual") val isPerpetual: Boolean? = null,
)
