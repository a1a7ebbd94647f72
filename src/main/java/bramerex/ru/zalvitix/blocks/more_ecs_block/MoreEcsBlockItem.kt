/*
 * An empty BaseItem subclass that marks the ECS block and carries no data.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block

import com.zalvitix.kmm.base.BaseItem

class MoreEcsBlockItem : BaseItem()
