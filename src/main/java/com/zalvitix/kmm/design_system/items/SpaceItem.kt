/*
 * Spacer list item of a given height, with the hide flag fixed to false.
 */
package com.zalvitix.kmm.design_system.items

import com.zalvitix.kmm.base.BaseItem

class SpaceItem(
    val height: Int
) : BaseItem(hideBlockIfNextIsEmpty = false)
