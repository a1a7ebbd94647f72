package com.zalvitix.kmm.data.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A client (as another member sees them: recorded to a lesson, in the club). */
@Serializable
data class ClientDto(
    @SerialName("crm_id") val crmId: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("phone") val phone: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("is_payed") val isPayed: Boolean? = null,
    @SerialName("greetings_available") val greetingsAvailable: Boolean? = null,
    @SerialName("friendship_available") val friendshipAvailable: Boolean? = null,
    @SerialName("is_friend") val isFriend: Boolean? = null,
)
