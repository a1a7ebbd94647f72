/*
 * Item type for the trainings block that adds nothing to BaseItem.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block

import com.zalvitix.kmm.base.BaseItem

class MoreTrainingsBlockItem : BaseItem()
