/*
 * An empty subclass of BaseItem; it adds no state or behavior.
 */
package com.zalvitix.kmm.blocks.more_now_in_club

import com.zalvitix.kmm.base.BaseItem

class MoreNowInClubBlockItem: BaseItem()
