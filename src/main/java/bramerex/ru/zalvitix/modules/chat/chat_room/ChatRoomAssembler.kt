/*
 * Wires the chat list screen. One database feeds both the chat-room interactor and a room-id
 * interactor, and the presenter receives both along with its router and a resources provider. The
 * room-id interactor reports to the presenter through setOutput. Without a context or a fragment
 * navigator nothing is wired and the view gets no presenter.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor.ChatRoomInteractorImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomPresenterImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.router.ChatRoomRouterImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.view.ChatRoomFragment
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl

class ChatRoomAssembler {

    fun assemble(view: ChatRoomFragment) {
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val interactor = ChatRoomInteractorImpl(db)
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val router = ChatRoomRouterImpl(view.fragmentNavigator ?: return, view)
            val presenter = ChatRoomPresenterImpl(interactor, router, chatRoomIdInteractor, ResourcesProviderImpl(it))
            presenter.setView(view)
            chatRoomIdInteractor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }
}
