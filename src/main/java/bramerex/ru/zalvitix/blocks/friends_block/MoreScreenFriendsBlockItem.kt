/*
 * Item type with no members of its own beyond BaseItem.
 */
package bramerex.ru.zalvitix.blocks.friends_block

import com.zalvitix.kmm.base.BaseItem

class MoreScreenFriendsBlockItem : BaseItem()
