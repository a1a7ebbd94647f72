/*
 * Turns one friend DTO from the backend into the UserFriends entity that the block shows.
 */
package bramerex.ru.zalvitix.blocks.friends_block.model.mapper

import bramerex.ru.zalvitix.blocks.friends_block.model.dto.UserFriendsDto
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends

interface UserFriendsMapper {

    fun map(from: UserFriendsDto): UserFriends
}
