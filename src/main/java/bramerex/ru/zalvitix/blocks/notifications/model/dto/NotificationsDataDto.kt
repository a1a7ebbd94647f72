/*
 * Immutable data class holding one integer, with generated equals, hashCode and copy.
 */
package bramerex.ru.zalvitix.blocks.notifications.model.dto

data class NotificationsDataDto(
    val a: Int
)
