/*
 * Data-free BaseItem subtype that marks a club login block.
 */
package com.zalvitix.kmm.blocks.club_login_block

import com.zalvitix.kmm.base.BaseItem

class ClubLoginBlockItem: BaseItem()
