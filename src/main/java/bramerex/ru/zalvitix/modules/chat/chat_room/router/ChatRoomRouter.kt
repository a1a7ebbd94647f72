package bramerex.ru.zalvitix.modules.chat.chat_room.router

import bramerex.ru.zalvitix.base.BaseRouter

interface ChatRoomRouter : BaseRouter {

    /** Opens the conversation of chat [roomId] with the person called [name]. */
    fun openChat(roomId: Int, name: String)
}
