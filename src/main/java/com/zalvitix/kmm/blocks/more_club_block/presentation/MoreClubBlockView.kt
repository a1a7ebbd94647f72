/*
 * View contract that the presenter calls with club data, which may be null.
 */
package com.zalvitix.kmm.blocks.more_club_block.presentation

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.club_data.ClubData

interface MoreClubBlockView: BaseFKView {
    fun updateClubBlock(clubData: ClubData?)
}
