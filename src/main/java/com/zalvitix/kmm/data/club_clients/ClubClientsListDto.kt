package com.zalvitix.kmm.data.club_clients

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** clubs/get_clients_in_club_with_photo/: the clients now in the club. */
@Serializable
data class ClubClientsListDto(
    @SerialName("users_list") val usersList: List<ClubClientsDto>? = null,
)
