/*
 * Fetches who is in a club via NetworkManager GET requests keyed by club_id, turning each response
 * in the returned Flow into domain entities with MoreNowInClubMapper: one call yields the clients
 * with photos, the other only a count.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.interactor

import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClientsCount
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClubClients
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.mapper.MoreNowInClubMapper
import com.zalvitix.kmm.data.club_clients.ClientsCountDto
import com.zalvitix.kmm.data.club_clients.ClubClientsListDto
import com.zalvitix.kmm.network.NetworkManager
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MoreNowInClubInteractorImp(
    val networkManager: NetworkManager,
    val mapper: MoreNowInClubMapper
) : MoreNowInClubInteractor {

    /**
     * Each response the request Flow emits becomes one mapped list.
     */
    override suspend fun requestClientsIn(clubId: Int): Flow<List<ClubClients>> {
        return networkManager.sendRequest<ClubClientsListDto>(endpoint = "clubs/get_clients_in_club_with_photo/", type = HttpMethod.Get, urlParameters = mapOf("club_id" to clubId)).map {
            // a missing users list is mapped as an empty one
            mapper.map(it.usersList ?: emptyList())
        }
    }

    override suspend fun requestClientsInOld(clubId: Int): Flow<ClientsCount> {
        // Same request shape, but to the count endpoint; the whole DTO goes to mapCount as is.
        return networkManager.sendRequest<ClientsCountDto>(endpoint = "clubs/get_clients_in_club_count/", type = HttpMethod.Get, urlParameters = mapOf("club_id" to clubId)).map {
            mapper.mapCount(it)
        }
    }
}
