/*
 * Callback contract through which the friends presenter hands the loaded friends list to its view.
 */
package bramerex.ru.zalvitix.blocks.friends_block.view

import com.zalvitix.kmm.base.BaseFKView
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends

interface FriendsBlockView : BaseFKView {

    fun receivedUserFriends(friendsList: List<UserFriends>)

}
