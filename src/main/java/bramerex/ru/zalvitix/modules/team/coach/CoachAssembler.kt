/*
 * Builds the coach screen's collaborators and wires them together. The fragment's context gives
 * the app component and its DB, which the chat room and coach interactors share, and the presenter
 * is linked to the view in both directions.
 */
package bramerex.ru.zalvitix.modules.team.coach

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.team.coach.model.interactor.CoachInteractorImpl
import bramerex.ru.zalvitix.modules.team.coach.presenter.CoachPresenterImpl
import bramerex.ru.zalvitix.modules.team.coach.router.CoachRouterImpl
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl

class CoachAssembler {

    fun assemble(view: CoachFragment) {
        // With no context attached, nothing is wired and the view gets no presenter.
        view.context?.let {
            val appComponent = ZalviTixApp.components(it).appComponent()
            val db = appComponent.db()

            // The router requires the fragment's navigator to be set before assembly.
            val router = CoachRouterImpl(view.fragmentNavigator!!, view)
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val resourceProvider = ResourcesProviderImpl(it)
            val coachMapper = EmployeesMapperImpl()
            val coachInteractor = CoachInteractorImpl(db, coachMapper)

            val presenter = CoachPresenterImpl(router, chatRoomIdInteractor, resourceProvider, coachInteractor)
            presenter.setView(view)
            // Chat room lookup results come back to the presenter through this output.
            chatRoomIdInteractor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }
}
