/*
 * Immutable value pairing a visit count with a visiting price.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity

data class EcsClientData(
    val visits: Int,
    val visitingPrice: Int
)
