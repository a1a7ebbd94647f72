/*
 * Router of the chat list: opening a chat replaces the current fragment with ChatFragment for that
 * room, passing an empty image URL and the companion's name.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment

class ChatRoomRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment) :
    BaseRouterImpl(fragmentNavigator, fragment), ChatRoomRouter {

    override fun openChat(roomId: Int, name: String) {
        fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", name))
    }
}
