package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor

/**
 * Finds (or opens) the chat with a person known by their CRM id; the answer goes to the
 * [ChatRoomIdInteractorOutput] set on the implementation.
 */
interface ChatRoomIdInteractor {

    fun requestChatRoomId(userCrmId: String)
}
