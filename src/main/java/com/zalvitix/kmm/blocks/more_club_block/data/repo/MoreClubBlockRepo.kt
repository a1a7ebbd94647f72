/*
 * Contract for fetching one club's data by id as a Flow of nullable ClubData.
 */
package com.zalvitix.kmm.blocks.more_club_block.data.repo

import com.zalvitix.kmm.data.club_data.ClubData

import kotlinx.coroutines.flow.Flow

interface MoreClubBlockRepo {
    fun getCurrentClubData(id: Int): Flow<ClubData?>
}
