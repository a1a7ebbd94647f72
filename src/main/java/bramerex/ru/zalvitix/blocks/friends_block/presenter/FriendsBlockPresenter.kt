/*
 * Presenter contract for the friends block, with one request for friends.
 */
package bramerex.ru.zalvitix.blocks.friends_block.presenter

interface FriendsBlockPresenter {

    fun getFriends()
}
