package bramerex.ru.zalvitix.modules.chat.chat.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.zalvitix.modules.chat.chat.presenter.CompanionInfoData

/**
 * What the chat presenter needs from the screen: the room to load, and where to show the
 * companion, the messages and the send result.
 */
interface ChatView : BaseView {

    /** The chat room shown; null or 0 is the chat with the club's administrator. */
    fun getRoomId(): Int?

    fun showToolbar(companionInfoData: CompanionInfoData)

    /** The messages, newest first (the list shows them from the bottom up). */
    fun updateView(messages: List<ChatMessageData>)

    fun sendSuccess()
}
