/*
 * Wires the personal training screen. It builds the training and chat room id interactors, the
 * router and the presenter on the app database, then links them. The presenter serves as the
 * view's presenter and also as the chat room id interactor's output.
 */
package bramerex.ru.zalvitix.modules.personal_training

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractorImpl
import bramerex.ru.zalvitix.modules.personal_training.presenter.PersonalTrainingPresenterImpl
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.PersonalTrainingUIItemCreator
import bramerex.ru.zalvitix.modules.personal_training.router.PersonalTrainingRouterImpl
import bramerex.ru.zalvitix.modules.personal_training.view.PersonalTrainingFragment

class PersonalTrainingAssembler {

    fun assemble(view: PersonalTrainingFragment) {
        // With no context, nothing is wired and the view gets no presenter.
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val interactor = PersonalTrainingInteractorImpl(db)
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            // Throws when the fragment has no navigator.
            val router = PersonalTrainingRouterImpl(view.fragmentNavigator!!)
            val presenter = PersonalTrainingPresenterImpl(
                interactor, chatRoomIdInteractor, PersonalTrainingUIItemCreator(), router, ResourcesProviderImpl(it)
            )
            // The view is set on the presenter before the presenter is handed to the view.
            presenter.setView(view)
            chatRoomIdInteractor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }
}
