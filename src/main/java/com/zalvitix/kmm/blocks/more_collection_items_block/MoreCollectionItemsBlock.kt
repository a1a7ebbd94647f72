/*
 * A block item holding optional child items, a view type and cell sizes that default to zero.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block

import com.zalvitix.kmm.base.BaseItem

class MoreCollectionItemsBlock(
    val baseItems: List<BaseItem>? = null,
    val type: MoreCollectionViewType,
    val cellHeight: Double = 0.0,
    val cellWidth: Double = 0.0
) : BaseItem()
