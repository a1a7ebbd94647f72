package bramerex.ru.zalvitix.modules.chat.chat_room.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.error.ErrorHandler

class ChatRoomRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment) :
    BaseRouterImpl(fragmentNavigator, fragment), ChatRoomRouter {

    override fun openChat(roomId: Int, name: String) {
        // The conversation screen (chat.chat.view.ChatFragment) is not in the project yet; once it is:
        // fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", name))
        ErrorHandler().handle("ChatFragment is missing: chat $roomId with $name cannot be opened")
    }
}
