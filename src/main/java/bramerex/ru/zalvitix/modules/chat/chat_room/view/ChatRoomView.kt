package bramerex.ru.zalvitix.modules.chat.chat_room.view

import bramerex.ru.zalvitix.base.BaseView

interface ChatRoomView : BaseView {

    /** The presenter's list of chats changed. */
    fun updateView()

    /** Shows the button that starts a chat with a client (trainer app). */
    fun showAddChatButton()
}
