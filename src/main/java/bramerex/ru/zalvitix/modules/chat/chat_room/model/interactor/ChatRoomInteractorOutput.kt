package bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor

import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomData

interface ChatRoomInteractorOutput {

    /** The user's chats came from the server. */
    fun receivedChatData(chatRoomsData: MutableList<ChatRoomData>)

    /** A client was picked to start a chat with (trainer app). */
    fun receivedClientId(clientId: String)

    /** The chats could not be loaded. */
    fun error()
}
