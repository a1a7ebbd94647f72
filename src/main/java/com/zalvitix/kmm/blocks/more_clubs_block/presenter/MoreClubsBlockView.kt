/*
 * Callbacks a presenter uses to show the selected club, the available clubs and a club change.
 */
package com.zalvitix.kmm.blocks.more_clubs_block.presenter

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.club_data.ClubData

interface MoreClubsBlockView : BaseFKView {
    fun selectedClub(club: ClubData)
    fun availableClubs(list: List<ClubData>)
    fun clubWasChanged(clubId: Int)
}
