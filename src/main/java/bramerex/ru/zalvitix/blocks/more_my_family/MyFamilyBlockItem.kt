/*
 * Marker item for the family block that adds nothing to BaseItem.
 */
package bramerex.ru.zalvitix.blocks.more_my_family

import com.zalvitix.kmm.base.BaseItem

class MyFamilyBlockItem() : BaseItem()
