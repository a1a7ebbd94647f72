/*
 * Declares club-client queries by club id: one flow emits ClientsCount values, the other lists of
 * ClubClients; both suspend, so callers need a coroutine.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.interactor

import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClientsCount
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClubClients
import kotlinx.coroutines.flow.Flow

interface MoreNowInClubInteractor {
    suspend fun requestClientsInOld(clubId: Int): Flow<ClientsCount>

    suspend fun requestClientsIn(clubId: Int): Flow<List<ClubClients>>
}
