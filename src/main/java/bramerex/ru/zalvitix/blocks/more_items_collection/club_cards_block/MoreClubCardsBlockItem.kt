/*
 * Defines an item type that adds no members beyond what it inherits from BaseItem.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block

import com.zalvitix.kmm.base.BaseItem

class MoreClubCardsBlockItem: BaseItem() {
}
