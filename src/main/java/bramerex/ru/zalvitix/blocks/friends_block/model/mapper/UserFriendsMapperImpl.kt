/*
 * Maps a friend DTO to UserFriends and fills in defaults for missing fields: strings become empty,
 * flags become false and clubId becomes -1.
 */
package bramerex.ru.zalvitix.blocks.friends_block.model.mapper

import bramerex.ru.zalvitix.blocks.friends_block.model.dto.UserFriendsDto
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends

class UserFriendsMapperImpl : UserFriendsMapper {

    /**
     * Example: a DTO with clubId and isFriend null gives clubId -1 and isFriend false. After
     * mapping, a missing flag can't be told apart from a real false.
     */
    override fun map(from: UserFriendsDto) = UserFriends(
            crmId = from.crmId.orEmpty(),
            clubId = from.clubId ?: -1,
            name = from.name.orEmpty(),
            lastName = from.lastName.orEmpty(),
            secondName = from.secondName.orEmpty(),
            email = from.email.orEmpty(),
            imageUrl = from.imageUrl.orEmpty(),
            phone = from.phone.orEmpty(),
            isChatBlocked = from.isChatBlocked ?: false,
            birthDate = from.birthDate.orEmpty(),
            greetingsAvailable = from.greetingsAvailable ?: false,
            invitationAvailable = from.invitationAvailable ?: false,
            isFriend = from.isFriend ?: false,
            friendshipAvailable = from.friendshipAvailable ?: false
    )
}
