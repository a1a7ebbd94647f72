/*
 * Converts club-client DTOs into non-null interactor entities: map handles client lists and
 * mapCount handles the count. The mapper holds no state, so the two methods can be called in any
 * order.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.interactor.mapper

import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClientsCount
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClubClients
import com.zalvitix.kmm.data.club_clients.ClubClientsCountDto
import com.zalvitix.kmm.data.club_clients.ClubClientsDto

class MoreNowInClubMapper {

    fun map(list: List<ClubClientsDto>): List<ClubClients> {

        // Makes one entity per DTO in the same order; null strings become "" and a null clubId
        // becomes 0.
        return list.map { clubClientItem ->

            ClubClients(
                id = clubClientItem.id ?: "",
                clubId = clubClientItem.clubId ?: 0,
                name = clubClientItem.name ?: "",
                image_url = clubClientItem.imageUrl ?: "",
            )
        }
    }

    fun mapCount(dto: ClubClientsCountDto): ClientsCount {

        // A null count becomes 0, so callers cannot tell it apart from a real zero.
        return ClientsCount(
            count = dto.count ?: 0,
        )
    }
}
