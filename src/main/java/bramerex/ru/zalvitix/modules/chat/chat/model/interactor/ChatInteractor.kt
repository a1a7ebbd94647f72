/*
 * Declares the chat operations a concrete interactor must supply; results are not returned but
 * reported through the ChatInteractorOutput receiver it is typed on.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB

abstract class ChatInteractor(db: DB) : BaseInteractor<ChatInteractorOutput>(db) {

    abstract fun getClubName(): String
    abstract fun requestMessages()
    abstract fun requestMessages(roomId: Int)
    abstract fun getCompanionInfo(roomId: Int)
    abstract fun send(text: String, roomId: Int)
    abstract fun sendToAdmin(text: String)
}
