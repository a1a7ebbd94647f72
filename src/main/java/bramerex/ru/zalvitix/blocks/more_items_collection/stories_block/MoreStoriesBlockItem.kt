/*
 * Marker item with no members of its own beyond what BaseItem provides.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.stories_block

import com.zalvitix.kmm.base.BaseItem

class MoreStoriesBlockItem : BaseItem()
