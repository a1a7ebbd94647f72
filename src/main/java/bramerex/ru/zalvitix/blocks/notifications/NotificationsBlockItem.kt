/*
 * Marker item type for the notifications block, adding nothing to BaseItem.
 */
package bramerex.ru.zalvitix.blocks.notifications

import com.zalvitix.kmm.base.BaseItem

class NotificationsBlockItem : BaseItem()
