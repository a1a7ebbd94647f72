/*
 * Looks up a club by id in the shared FkKmm.clubs list and wraps it in a one-value Flow.
 */
package com.zalvitix.kmm.blocks.more_club_block.data.repo

import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.data.club_data.ClubData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MoreClubBlockRepoImpl(): MoreClubBlockRepo {

    override fun getCurrentClubData(id: Int): Flow<ClubData?> {
        // The result is null if the list is null or no club has this id.
        val club = FkKmm.clubs?.find { it.id == id }
        return flowOf(club)
    }
}
