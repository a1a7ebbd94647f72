package com.zalvitix.kmm.data.client_lessons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The coach of a lesson. */
@Serializable
data class CoachDataDto(
    @SerialName("name") val name: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("crm_id") val crmId: String? = null,
    @SerialName("position") val position: String? = null,
    @SerialName("phone") val phone: String? = null,
)
