/*
 * Declares the header block's item type, adding no members to BaseItem.
 */
package com.zalvitix.kmm.blocks.more_upper_header

import com.zalvitix.kmm.base.BaseItem

class MoreUpperHeaderItem : BaseItem()
