/*
 * Wires the personal manager screen. It builds a chat-room-id interactor on the app DB and a
 * presenter with a router and a resources provider, then links them both ways: the interactor
 * answers the presenter, the presenter drives the fragment, and the fragment holds the presenter.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.profile.personal_manager.presenter.PersonalManagerPresenterImpl
import bramerex.ru.zalvitix.modules.profile.personal_manager.router.PersonalManagerRouterImpl
import bramerex.ru.zalvitix.modules.profile.personal_manager.view.PersonalManagerFragment

class PersonalManagerAssembler {

    fun assemble(view: PersonalManagerFragment) {
        // With no context nothing is assembled.
        val context = view.context ?: return
        val chatRoomIdInteractor = ChatRoomIdInteractorImpl(ZalviTixApp.components(context).appComponent().db())
        // The fragment's navigator must already be set, because a null one throws here.
        val presenter = PersonalManagerPresenterImpl(
            PersonalManagerRouterImpl(view.fragmentNavigator!!, view), chatRoomIdInteractor, ResourcesProviderImpl(context)
        )
        // The interactor reports its results through this output, so the output has to be the
        // presenter.
        chatRoomIdInteractor.setOutput(presenter)
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
