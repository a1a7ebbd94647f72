/*
 * Declares an empty item type for the more clubs block that adds nothing to BaseItem.
 */
package com.zalvitix.kmm.blocks.more_clubs_block

import com.zalvitix.kmm.base.BaseItem

class MoreClubsBlockItem : BaseItem()
{
}
