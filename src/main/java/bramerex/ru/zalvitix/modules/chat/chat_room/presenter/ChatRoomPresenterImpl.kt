/*
 * Presenter for the chat room list. requestData shows the progress bar and asks the interactor for
 * rooms, and receivedChatData replaces the inherited data list, refreshes the view and hides the
 * bar. Tapping a row opens that room through the router. receivedClientId passes a client id to
 * chatRoomIdInteractor. Its success callback opens the returned room, and its error callbacks hide
 * the bar and show a dialog or a common error.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseListPresenter
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor.ChatRoomInteractorImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor.ChatRoomInteractorOutput
import bramerex.ru.zalvitix.modules.chat.chat_room.router.ChatRoomRouter
import bramerex.ru.zalvitix.modules.chat.chat_room.view.ChatRoomView
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput

class ChatRoomPresenterImpl(interactor: ChatRoomInteractorImpl,
                            private var router: ChatRoomRouter,
                            private val chatRoomIdInteractor: ChatRoomIdInteractor,
                            private val resourcesProvider: ResourcesProvider)
    : BaseListPresenter<ChatRoomView, ChatRoomInteractorImpl, ChatRoomData>(interactor),
        ChatRoomPresenter,
        ChatRoomInteractorOutput,
        ChatRoomIdInteractorOutput {

    override fun itemClicked(pos: Int) {
        // First and last names are joined with a space. If both are empty the result is one space,
        // which trims to empty, so the localized fallback title is used.
        var userName = "${data[pos].userProfile.userName} ${data[pos].userProfile.lastName}"
        if (userName.trim().isEmpty()) {
            userName = resourcesProvider.getString(R.string.text_chat_with_user)
        }
        router.openChat(data[pos].roomId, userName)
    }

    /**
     * Список чатов мной получен
     *
     * @param chatRoomsData список информации о чатах
     */
    override fun receivedChatData(chatRoomsData: MutableList<ChatRoomData>) {
        // The list is replaced, not appended to, so a reload overwrites every earlier row.
        this.data = chatRoomsData
        view?.updateView()
        view?.hideProgressBar()
    }

    /**
     * Получен идентификатор пользователя, чтобы начать с ним чат
     *
     * @param clientId идентификатор клиента
     */
    override fun receivedClientId(clientId: String) {
        chatRoomIdInteractor.requestChatRoomId(clientId)
    }

    /**
     * Пользователь не найден
     */
    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog(
                resourcesProvider.getString(R.string.text_user_not_found),
                resourcesProvider.getString(R.string.text_this_client_not_use_app))
    }

    /**
     * Произошла ошибка при запросе к серверу
     */
    override fun error() {
        view?.hideProgressBar()
        view.showCommonErrorMessage()
    }

    /**
     * Чат с информацией о собеседнике получен, открываем его
     *
     * @param roomId идентификатор чата с пользователем
     * @param user   информация о пользователе (собеседнике)
     */
    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        // Trim removes the joining space when a name part is empty, so a blank last name leaves
        // just the first name.
        router.openChat(roomId, (user.userName + " " + user.lastName).trim())
    }

    // region запросы на сервер
    override fun requestData() {
        view.showProgressBar()
        interactor.requestData()
        // The add-chat button appears only when the build is not flagged as a client application.
        if (!Settings.IS_CLIENT_APPLICATION) {
            view.showAddChatButton()
        }
    }

    /**
     * Unlike requestData, this refetches without showing the progress bar or the add-chat button.
     */
    override fun reloadData() {
        interactor.requestData()
    }
    // endregion
}
