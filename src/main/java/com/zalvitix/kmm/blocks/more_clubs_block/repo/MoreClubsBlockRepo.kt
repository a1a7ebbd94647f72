/*
 * Club data source that returns flows for the current club, the club list and a Boolean result for
 * changing club by id.
 */
package com.zalvitix.kmm.blocks.more_clubs_block.repo

import com.zalvitix.kmm.data.club_data.ClubData
import kotlinx.coroutines.flow.Flow

interface MoreClubsBlockRepo {
    suspend fun getCurrentClub(): Flow<ClubData>
    suspend fun getClubList(): Flow<List<ClubData>>
    suspend fun changeClub(id: Int): Flow<Boolean>
}
