/*
 * Source of the friends block's data: the friends list already mapped to UserFriends.
 */
package bramerex.ru.zalvitix.blocks.friends_block.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends

interface FriendsBlockInteractor {

    fun getUserFriends(): Observable<List<UserFriends>>
}
