package com.zalvitix.kmm.data.club_clients

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A client now in the club, with their photo. */
@Serializable
data class ClubClientsDto(
    @SerialName("id") val id: String? = null,
    @SerialName("club_id") val clubId: Int? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
)
