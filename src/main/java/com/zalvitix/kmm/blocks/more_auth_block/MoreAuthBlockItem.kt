/*
 * Data-free BaseItem subtype that marks a MoreAuth block.
 */
package com.zalvitix.kmm.blocks.more_auth_block

import com.zalvitix.kmm.base.BaseItem

class MoreAuthBlockItem: BaseItem()
