/*
 * Data-free BaseItem subtype that marks a MoreClub block.
 */
package com.zalvitix.kmm.blocks.more_club_block

import com.zalvitix.kmm.base.BaseItem

class MoreClubBlockItem: BaseItem()
