package com.zalvitix.kmm.data.account_data.account_response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A membership (club card) of the client in the full profile answer. */
@Serializable
data class MembershipDto(
    @SerialName("id") val id: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("status") val status: String? = null,
    // the notifications block reads this answer with Gson (Retrofit), which does not see @SerialName
    @SerializedName("end_date") @SerialName("end_date") val endDate: String? = null,
    @SerialName("is_perpetual") val isPerpetual: Boolean? = null,
)
