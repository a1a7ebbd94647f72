/*
 * Marker item with no data that identifies a banner block.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block

import com.zalvitix.kmm.base.BaseItem

class MoreBannerBlockItem() : BaseItem()
