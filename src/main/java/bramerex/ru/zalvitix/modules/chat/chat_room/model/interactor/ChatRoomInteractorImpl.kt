/*
 * Fetches the chat rooms off the main thread, maps them to ChatRoomData and reports them on the
 * main thread. It then checks the shared client-search storage for a picked client to hand on.
 * Each output call is null-safe, so nothing is reported while no output is set. An error is logged
 * and reported through error().
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.chat.chat_room.model.entity.ChatRoom
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomData
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.LastMessageData
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.zalvitix.network.ServiceFactory

/**
 * Loads the user's chats. In the trainer app, a client picked in the client search
 * ([SearchClientFlowStorage]) is then handed on once, to start a chat with them.
 */
class ChatRoomInteractorImpl(
    db: DB,
    private val clientFlowStorage: SearchClientFlowStorage = SearchClientFlowStorage.instance
) : BaseInteractor<ChatRoomInteractorOutput>(db) {

    fun requestData() {
        ServiceFactory.getChatRoomApiService()
            .getChatRooms()
            .map { rooms -> rooms.map { map(it) }.toMutableList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.error()
                },
                onNext = {
                    interactorOutput?.receivedChatData(it)
                    pickedClientId()?.let { clientId -> interactorOutput?.receivedClientId(clientId) }
                }
            )
    }

    /**
     * Reading the pick also clears it, so one picked client leads to at most one receivedClientId,
     * even across reloads. The client app never consumes it, and an empty CRM id is dropped after
     * clearing.
     */
    private fun pickedClientId(): String? {
        if (Settings.IS_CLIENT_APPLICATION) return null
        val client = clientFlowStorage.client ?: return null
        clientFlowStorage.client = null
        return client.crmId.takeIf { it.isNotEmpty() }
    }

    private fun map(from: ChatRoom) = ChatRoomData(
        roomId = from.roomId,
        userProfile = UserProfileData(
            userName = from.userProfile.userName,
            userImage = from.userProfile.userImage,
            lastName = from.userProfile.lastName,
            userId = from.userProfile.userId
        ),
        lastMessage = from.lastMessage.takeIf { it.text.isNotEmpty() }?.let {
            LastMessageData(it.id, it.text, it.userId, it.date, it.isRead)
        }
    )
}
