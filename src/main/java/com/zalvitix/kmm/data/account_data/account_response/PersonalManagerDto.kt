package com.zalvitix.kmm.data.account_data.account_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The client's personal manager in the full profile answer. */
@Serializable
data class PersonalManagerDto(
    @SerialName("crm_id") val crmId: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("second_name") val secondName: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("phone") val phone: String? = null,
    @SerialName("email") val email: String? = null,
)
