package com.zalvitix.kmm.data.club_clients

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** clubs/get_clients_in_club_count/: how many clients are in the club now. */
@Serializable
data class ClubClientsCountDto(
    @SerialName("count") val count: Int? = null,
)

/** The same count answer under the name some callers use. */
typealias ClientsCountDto = ClubClientsCountDto
