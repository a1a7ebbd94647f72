/*
 * An item type with no members of its own, marking the deposits block.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block

import com.zalvitix.kmm.base.BaseItem

class MoreDepositsBlockItem : BaseItem()
